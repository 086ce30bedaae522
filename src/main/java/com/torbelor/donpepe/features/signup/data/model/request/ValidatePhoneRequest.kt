/*
 * Wraps a single phone string as a request body.
 */
package com.torbelor.donpepe.features.signup.data.model.request

data class ValidatePhoneRequest(val phone: String)
