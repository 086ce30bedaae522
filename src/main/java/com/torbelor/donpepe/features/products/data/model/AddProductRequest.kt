/*
 * Carries one product line to add, with quantity, unit price, presentation and offer flag.
 */
package com.torbelor.donpepe.features.products.data.model

data class AddProductRequest(
    val productId: String,
    val quantity: Int,
    val unitPrice: Double,
    val presentation: String,
    val hasOffer: Boolean
)
