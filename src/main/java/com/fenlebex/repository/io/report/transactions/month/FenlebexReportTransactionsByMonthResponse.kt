/*
 * Wraps the monthly report under its reportByMonth key, null when absent; other keys ignored.
 */
package com.fenlebex.repository.io.report.transactions.month

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class FenlebexReportTransactionsByMonthResponse(
    val reportByMonth: ReportByMonth? = null
)
