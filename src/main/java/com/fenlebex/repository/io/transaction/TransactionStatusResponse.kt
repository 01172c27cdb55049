/*
 * Holds one transaction's status as read from JSON by Jackson, as a flat record of card, amount,
 * terminal, location and response-code details. Every property is nullable and defaults to null,
 * so a field missing from the payload becomes null instead of causing an error, and callers must
 * null-check each value. Dates and times stay as raw, unparsed strings.
 */
package com.fenlebex.repository.io.transaction

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * JSON properties with no matching property here are skipped instead of raising an error, so
 * payloads that carry extra fields still map onto this class.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class TransactionStatusResponse(
    val createdAt: String? = null,
    val updatedAt: String? = null,
    val transactionId: String? = null,
    val transType: String? = null,
    val hostReferenceNumber: String? = null,
    val lastFourDigits: String? = null,
    val authCode: String? = null,
    val transDate: String? = null,
    val transStatus: String? = null,
    val responseCode: String? = null,
    val responseMessage: String? = null,
    val total: Double? = null,
    val amount: Double? = null,
    val tip: Double? = null,
    val cashBack: Double? = null,
    val promotion: String? = null,
    val arqc: String? = null,
    val cardNumber: String? = null,
    val cardBin: String? = null,
    val cardHolderName: String? = null,
    val cardBrand: String? = null,
    val cardProductType: String? = null,
    val cardExpirationDate: String? = null,
    val cardIssuingBank: String? = null,
    val cvr: String? = null,
    val pendingSignature: Boolean? = null,
    val transIn: String? = null,
    val transOut: String? = null,
    val storeBranchId: Long? = null,
    val terminalId: String? = null,
    val locationLatitude: Double? = null,
    val locationLongitude: Double? = null,
    val entryMode: String? = null,
    val userId: Long? = null,
    val paymentMethodId: Int? = null,
    val loyaltyId: String? = null,
    val origin: String? = null,
    val merchantId: String? = null,
    val description: String? = null,
    val token: String? = null,
    val transactionTerminalId: String? = null,
)
