/*
 * Holds the fields of a signup request, with Moshi annotations that give several Kotlin properties
 * different JSON keys.
 */
package com.torbelor.donpepe.features.signup.data.model.request

import com.squareup.moshi.Json

/**
 * Moshi writes grocerName as cellarName, distributorId as distributorCode, and userName as
 * firstname; grocerName and userEmail are the only nullable fields.
 */
data class SignupRequest(val grocerCode: String,
                         @field:Json(name = "cellarName") val grocerName: String?,
                         val ubigeo: String,
                         @field:Json(name = "department") val departmentName: String,
                         @field:Json(name = "province") val provinceName: String,
                         @field:Json(name = "district") val districtName: String,
                         @field:Json(name = "distributorCode") val distributorId: String,
                         @field:Json(name = "firstname") val userName: String, @field:Json(name = "lastname") val userLastName: String,
                         @field:Json(name = "phone") val userPhone: String, @field:Json(name = "email") val userEmail: String?)
