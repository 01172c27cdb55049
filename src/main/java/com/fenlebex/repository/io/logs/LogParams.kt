/*
 * Carries the details of one log entry as optional strings: device and app details, transaction
 * details, and terminal and log identifiers.
 */
package com.fenlebex.repository.io.logs

/**
 * Every field defaults to null, so callers pass only the named arguments they have; amounts and
 * dates are plain strings, so any formatting happens before construction.
 */
data class LogParams (
    val deviceModel: String? = null,
    val systemVersion: String? = null,
    val appVersion: String? = null,
    val typeApplication: String? = null,
    val typeLog: String? = null,
    val transactionLogAmount: String? = null,
    val transactionLogTransDate: String? = null,
    val transactionLogTransType: String? = null,
    val transactionLogMovementType: String? = null,
    val transactionLogLastFourDigits: String? = null,
    val transactionLogBrand: String? = null,
    val transactionLogExternalId: String? = null,
    val transactionLogBin: String? = null,
    val terminalId: String? = null,
    val externalId: String? = null,
    val logDate: String? = null
)
