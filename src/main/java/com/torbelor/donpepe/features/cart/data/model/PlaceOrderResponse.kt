/*
 * Result of placing an order: the created order's id and a dispatch string.
 */
package com.torbelor.donpepe.features.cart.data.model

data class PlaceOrderResponse(
    val orderId: String,
    val dispatch: String
)
