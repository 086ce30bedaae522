/*
 * Brand item parsed by Moshi, which maps the JSON keys brandId and photoUrl onto id and imageUrl.
 */
package com.torbelor.donpepe.features.main.data.model

import com.squareup.moshi.Json

data class BrandResponse(
    @field:Json(name = "brandId") val id: String,
    @field:Json(name = "name") val name: String,
    @field:Json(name = "photoUrl") val imageUrl: String
)
