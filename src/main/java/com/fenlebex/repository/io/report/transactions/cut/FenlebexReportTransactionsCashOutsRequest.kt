/*
 * Carries a cash-out report query's date range, type and optional terminal.
 */
package com.fenlebex.repository.io.report.transactions.cut

data class FenlebexReportTransactionsCashOutsRequest(
    val dateInitial: String,
    val dateFinal: String,
    val cashOutType: String,
    val terminalId: String?
)
