/*
 * Holds one product as listed, with presentations given only as strings and a single offer flag.
 */
package com.torbelor.donpepe.features.products.data.model

import com.squareup.moshi.Json

data class ProductListResponse(
    val id: String,
    val name: String,
    val sku: String?,
    @field:Json(name = "photo") val imageUrl: String?,
    val brandId: String,
    val hasOffer: Boolean,
    val presentations: List<String>
)
