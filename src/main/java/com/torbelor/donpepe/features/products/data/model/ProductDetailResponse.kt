/*
 * Holds a product's full detail, with every presentation carrying its own price and offer.
 */
package com.torbelor.donpepe.features.products.data.model

import com.squareup.moshi.Json

data class ProductDetailResponse(
    val id: String,
    val name: String,
    val sku: String,
    @field:Json(name = "photo") val imageUrl: String,
    val brandId: String?,
    val presentations: List<PresentationResponse>
)
