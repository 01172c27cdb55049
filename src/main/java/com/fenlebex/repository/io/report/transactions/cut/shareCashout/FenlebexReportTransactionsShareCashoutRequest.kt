/*
 * Carries a destination email and two flags for a shared cashout report request.
 */
package com.fenlebex.repository.io.report.transactions.cut.shareCashout

data class FenlebexReportTransactionsShareCashoutRequest (
    val email: String,
    val isDetailed: Boolean,
    val isActiveTip: Boolean
)
