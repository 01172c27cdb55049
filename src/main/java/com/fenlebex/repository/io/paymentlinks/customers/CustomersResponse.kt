/*
 * Holds a payment link record read from JSON, with its customers, order, shipping order and
 * transaction nested inside. Almost every field is nullable, while token falls back to an empty
 * string and shippingAddress to null when omitted.
 */
package com.fenlebex.repository.io.paymentlinks.customers

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fenlebex.repository.io.transaction.Transaction

/**
 * JSON keys with no matching property are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CustomersResponse(
    val id: Int?,
    val externalId: String?,
    val permanentLink: String?,
    val concept: String?,
    val description: String?,
    val amount: Double?,
    val tip: Boolean?,
    val msi: List<Int>?,
    val customers: List<Customers>?,
    val availableUntil: String?,
    val enabled: Boolean?,
    val storeBranchId: Int?,
    val storeId: Int?,
    val userId: Int?,
    val status: String?,
    val orderNumber: String?,
    val createAt: String?,
    val storeBranchName: String?,
    val storeBranchCity: String?,
    val storeLogo: String?,
    val order: Order?,
    val shippingOrder: ShippingOrder?,
    val token: String = "",
    val transaction: Transaction?,
    val shippingAddress: Boolean? = null
)
