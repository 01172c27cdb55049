/*
 * Immutable record that Jackson fills from a JSON reply, nesting lists of customers and msi values
 * and one order; every field is nullable, so callers must handle absent values.
 */
package com.fenlebex.repository.io.paymentlinks.create.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Skipping unknown keys lets the JSON gain new properties without breaking this mapping.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CreateLinkResponse(
    val id: Long?,
    val externalId: String?,
    val permanentLink: String?,
    val concept: String?,
    val description: String?,
    val amount: Double?,
    val tip: Boolean?,
    val msi: List<Int>?,
    val customers: List<Customer>?,
    val availableUntil: String?,
    val enabled: Boolean?,
    val storeBranchId: Int?,
    val storeId: Int?,
    val userId: Int?,
    val status: String?,
    val orderNumber: String?,
    val createAt: String?,
    val order: Order?,
    val token: String?,
    val createdAt: String?,
    val updatedAt: String?
)
