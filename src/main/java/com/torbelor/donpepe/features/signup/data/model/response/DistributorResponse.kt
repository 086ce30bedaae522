/*
 * Holds a distributor from JSON, mapping distributorId to id and commercialName to name.
 */
package com.torbelor.donpepe.features.signup.data.model.response

import com.squareup.moshi.Json

data class DistributorResponse(
    @field:Json(name = "distributorId")
    val id: String,
    @field:Json(name = "commercialName")
    val name: String,
)
