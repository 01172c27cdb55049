/*
 * Holds one cash-out report entry read from JSON: a date range, totals per payment type,
 * transaction and terminal counts, store ids and a nested User; every field defaults to null when
 * absent.
 */
package com.fenlebex.repository.io.report.transactions.cut

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Unknown JSON properties are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class FenlebexReportTransactionsCashOutsResponse(
    val createdAt: String? = null,
    val updatedAt: String? = null,
    val id: Int? = null,
    val dateInitial: String? = null,
    val dateFinal: String? = null,
    val cashOutType: String? = null,
    val terminalId: String? = null,
    val totalCredit: Double?= null,
    val totalDebit: Double?= null,
    val totalCash: Double?= null,
    val totalTip: Double? = null,
    val total: Double? = null,
    val transactions: Int? = null,
    val terminals: Int?= null,
    val storeId: Int? = null,
    val storeBranchId: Int? = null,
    val user: User? = null
)
