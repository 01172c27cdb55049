/*
 * Holds one transaction row read from a day report by Jackson. Every field is nullable and
 * defaults to null, so a property missing from the JSON leaves that field null instead of failing
 * the read.
 */
package com.fenlebex.repository.io.report.transactions.day.transactions

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fenlebex.repository.io.transaction.refund.RefundType

/**
 * JSON properties this class does not declare are skipped instead of making deserialization throw.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class Transaction(
    val cardLastFourDigits: String? = null,
    val paymentMethod: String?= null,
    val cardProductType: String? = null,
    val transactionId: String?= null,
    val transStatus: String? = null,
    val branchName: String? = null,
    val cardNumber: String? = null,
    val cardBrand: String? = null,
    val transType: String? = null,
    val cardBin: String? = null,
    val amount: Double? = null,
    val ticketId: String? = null,
    val total: Double? = null,
    val tip: Double? = null,
    val date: String? = null,
    val responseMessage: String? = null,
    val cardIssuingBank: String? = null,
    val description: String? = null,
    val controlNumber: String? = null,
    val refundType: RefundType? = null,
)
