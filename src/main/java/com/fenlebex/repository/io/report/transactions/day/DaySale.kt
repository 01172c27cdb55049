/*
 * Holds one sale in a day's report as Jackson reads it. Amounts, dates and card details all stay
 * strings, so numbers must be parsed before use.
 */
package com.fenlebex.repository.io.report.transactions.day

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * JSON keys with no matching field are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class DaySale(
    val responseMessage: String? = null,
    val lastFourDigits: String? = null,
    val transactionId: String? = null,
    val paymentMethod: String? = null,
    val transStatus: String? = null,
    val transType: String? = null,
    val cardBrand: String? = null,
    val transDate: String? = null,
    val amount: String? = null,
    val total: String? = null,
    val tip: String? = null,
    val cardProductType: String? = null
)
