/*
 * Pairs a weekly total with its per-day breakdown. Either may be null.
 */
package com.fenlebex.repository.io.report.transactions.week

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class ReportByWeek(
        val total: Double? = null,
        val days: Days? = null,
)
