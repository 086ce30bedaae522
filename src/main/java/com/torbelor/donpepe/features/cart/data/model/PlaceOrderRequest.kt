/*
 * Request body for placing an order, carrying the list of per-item quantity updates.
 */
package com.torbelor.donpepe.features.cart.data.model

data class PlaceOrderRequest(
    val modifiedItems: List<UpdateItemRequest>
)
