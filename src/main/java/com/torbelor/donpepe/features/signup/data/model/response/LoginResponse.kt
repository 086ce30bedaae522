/*
 * Holds the token string parsed from the token key of a login response.
 */
package com.torbelor.donpepe.features.signup.data.model.response

data class LoginResponse(
    val token: String,
)
