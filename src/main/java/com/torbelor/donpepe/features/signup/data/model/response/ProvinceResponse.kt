/*
 * Holds a province from JSON, with its code read from ubigeoProvinceCode.
 */
package com.torbelor.donpepe.features.signup.data.model.response

import com.squareup.moshi.Json

data class ProvinceResponse(
    @field:Json(name = "ubigeoProvinceCode")
    val code: String,
    val name: String,
)
