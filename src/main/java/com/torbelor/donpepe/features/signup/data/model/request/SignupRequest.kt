package com.torbelor.donpepe.features.signup.data.model.request

import d.e.a.n

/**
 * Only grocerName and userEmail may be null. Several annotations carry names that differ from
 * their properties, e.g. grocerName with cellarName.
 */
data class SignupRequest(val grocerCode: String,
                         @field:n(name = "cellarName") val grocerName: String?,
                         val ubigeo: String,
                         @field:n(name = "department") val departmentName: String,
                         @field:n(name = "province") val provinceName: String,
                         @field:n(name = "district") val districtName: String,
                         @field:n(name = "distributorCode") val distributorId: String,
                         @field:n(name = "firstname") val userName: String, @field:n(name = "lastname") val userLastName: String,
                         @field:n(name = "phone") val userPhone: String, @field:n(name = "email") val userEmail: String?)
