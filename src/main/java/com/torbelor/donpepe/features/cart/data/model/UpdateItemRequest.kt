/*
 * One entry of an order request, holding only an item quantity.
 */
package com.torbelor.donpepe.features.cart.data.model

data class UpdateItemRequest(
    val quantity: Int
)
