/*
 * Holds a district from JSON, with its code read from ubigeoDistrictCode.
 */
package com.torbelor.donpepe.features.signup.data.model.response

import com.squareup.moshi.Json

data class DistrictResponse(
    @field:Json(name = "ubigeoDistrictCode")
    val code: String,
    val name: String,
)
