/*
 * Holds one payment request as read from or written to JSON, with every field nullable and
 * defaulting to null.
 */
package com.fenlebex.repository.io.tpv

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import java.util.Date

/**
 * Null fields are left out when written, and unknown incoming keys are skipped instead of failing.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
data class PaymentRequestsResponse(
    val createdAt: Date? = null,
    val updatedAt: Date? = null,
    val id: Long? = null,
    val storeBranch: Int? = null,
    val terminalId: String? = null,
    val reference: String? = null,
    val amount: Double? = null,
    val tip: Double? = null,
    val promotion: String? = null,
    val status: String? = null,
    val webhook: String? = null
)
