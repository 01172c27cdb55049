/*
 * Payment data returned after an update; createdAt stays a raw string, not a Date.
 */
package com.fenlebex.repository.io.tpv

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * All fields default to null, so missing JSON keys still deserialize.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class UpdatePaymentResponse(
    val id: Long? = null,
    val storeId: Long? = null,
    val storeBranchId: Long? = null,
    val terminalId: String? = null,
    val reference: String? = null,
    val amount: Double? = null,
    val tip: Double? = null,
    val promotion: String? = null,
    val status: String? = null,
    val webhook: String? = null,
    val createdAt: String? = null,
)
