package com.torbelor.donpepe.features.cart.data.model

import com.squareup.moshi.Json

/**
 * One cart item. JSON "photo" maps to imageUrl, as in the order item model.
 */
data class CartItemResponse(
    @field:Json(name = "id") val id: String,
    @field:Json(name = "name") val name: String,
    @field:Json(name = "sku") val sku: String,
    @field:Json(name = "photo") val imageUrl: String,
    @field:Json(name = "presentation") val presentation: String,
    @field:Json(name = "unitPrice") val unitPrice: Double,
    @field:Json(name = "hasOffer") val hasOffer: Boolean,
    @field:Json(name = "quantity") val quantity: Int
)
