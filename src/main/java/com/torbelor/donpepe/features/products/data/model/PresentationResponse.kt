/*
 * Describes one presentation of a product, with its own price and offer text.
 */
package com.torbelor.donpepe.features.products.data.model

data class PresentationResponse(
    val id: Int,
    val name: String,
    val hasOffer: Boolean,
    val offerDescription: String,
    val price: Double
)
