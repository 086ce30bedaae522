/*
 * Bundles grocer code, distributor code and ubigeo in one request body; Moshi serializes
 * distributorId under the key distributorCode.
 */
package com.torbelor.donpepe.features.signup.data.model.request

import com.squareup.moshi.Json

data class ValidateGrocerRequest(val grocerCode: String,
                                 @field:Json(name = "distributorCode") val distributorId: String,
                                 @field:Json(name = "ubigeo") val ubigeo: String)
