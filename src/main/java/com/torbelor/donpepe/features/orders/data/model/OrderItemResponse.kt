/*
 * Moshi model of one order line; the "photo" key maps to imageUrl, and quantity alone is mutable
 * after parsing.
 */
package com.torbelor.donpepe.features.orders.data.model

import com.squareup.moshi.Json

data class OrderItemResponse(
    @field:Json(name = "name") val name: String,
    @field:Json(name = "sku") val sku: String,
    @field:Json(name = "photo") val imageUrl: String,
    @field:Json(name = "presentation") val presentation: String,
    @field:Json(name = "totalPrice") val totalPrice: Double,
    @field:Json(name = "hasOffer") val hasOffer: Boolean,
    @field:Json(name = "quantity") var quantity: Int
)
