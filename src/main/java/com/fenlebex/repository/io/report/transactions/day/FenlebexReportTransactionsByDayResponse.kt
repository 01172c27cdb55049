/*
 * Wraps the day report payload in one nullable field that defaults to null.
 */
package com.fenlebex.repository.io.report.transactions.day

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Extra JSON keys are skipped instead of failing the read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class FenlebexReportTransactionsByDayResponse(
    val reportByDay: ReportByDay? = null
)
