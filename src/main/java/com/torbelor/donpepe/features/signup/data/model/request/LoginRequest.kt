/*
 * Carries a single phone string as a request body.
 */
package com.torbelor.donpepe.features.signup.data.model.request

data class LoginRequest(val phone: String)
