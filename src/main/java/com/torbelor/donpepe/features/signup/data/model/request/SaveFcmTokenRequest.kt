/*
 * Wraps a single fcmToken string so it can be sent as a request body.
 */
package com.torbelor.donpepe.features.signup.data.model.request

data class SaveFcmTokenRequest(val fcmToken: String)
