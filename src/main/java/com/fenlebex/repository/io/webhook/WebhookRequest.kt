/*
 * Webhook payload naming a store, branch, terminal, reference and transaction; Jackson skips
 * unknown JSON fields.
 */
package com.fenlebex.repository.io.webhook

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class WebhookRequest(
    val storeId: Long,
    val storeBranchId: Long,
    val terminalId: String,
    val reference: String,
    val transactionId: String,
    val createdAt: String?,
    val cancellationError: String?
)
