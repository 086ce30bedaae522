/*
 * Holds an account that Moshi parses from JSON, renaming keys such as userId to id and cellarName
 * to grocerName.
 */
package com.torbelor.donpepe.features.signup.data.model.response

import com.squareup.moshi.Json

data class AccountResponse(
    @field:Json(name = "userId")
    val id: String,
    @field:Json(name = "firstname")
    val firstName: String,
    @field:Json(name = "lastname")
    val lastName: String,
    @field:Json(name = "cellarName")
    val grocerName: String?,
    @field:Json(name = "distributorCode")
    val distributorCode: String?,
)
