/*
 * Moshi model of one order's detail; the JSON key "datetime" maps to date, kept as a raw string,
 * with nested items.
 */
package com.torbelor.donpepe.features.orders.data.model

import com.squareup.moshi.Json

data class OrderDetailResponse(
    @field:Json(name = "id") val id: String,
    @field:Json(name = "totalAmount") val totalAmount: Double,
    @field:Json(name = "datetime") val date: String,
    @field:Json(name = "status") val status: String,
    @field:Json(name = "items") val items: List<OrderItemResponse>
)
