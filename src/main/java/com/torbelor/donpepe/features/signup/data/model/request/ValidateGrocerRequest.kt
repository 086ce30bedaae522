package com.torbelor.donpepe.features.signup.data.model.request

import d.e.a.n

/**
 * Carries the same three codes as SignupRequest, all required and non-null.
 */
data class ValidateGrocerRequest(val grocerCode: String,
                                 @field:n(name = "distributorCode") val distributorId: String,
                                 @field:n(name = "ubigeo") val ubigeo: String)
