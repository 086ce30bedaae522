/*
 * Holds a department from JSON, with its code read from ubigeoDepartmentCode.
 */
package com.torbelor.donpepe.features.signup.data.model.response

import com.squareup.moshi.Json

data class DepartmentResponse(
    @field:Json(name = "ubigeoDepartmentCode")
    val code: String,
    val name: String,
)
