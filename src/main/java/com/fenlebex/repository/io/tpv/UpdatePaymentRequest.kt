/*
 * Carries a nullable status and transaction id; unknown JSON keys are ignored when read.
 */
package com.fenlebex.repository.io.tpv

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class UpdatePaymentRequest(
    val status: String?,
    val transactionId: String?,
)
