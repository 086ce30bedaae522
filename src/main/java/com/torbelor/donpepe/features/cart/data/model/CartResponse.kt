package com.torbelor.donpepe.features.cart.data.model

import com.squareup.moshi.Json

/**
 * The grocer's cart as the server sends it: the total and one entry per item.
 */
data class CartResponse(
    @field:Json(name = "totalAmount") val totalAmount: Double,
    @field:Json(name = "items") val items: List<CartItemResponse>
)
