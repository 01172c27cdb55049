/*
 * Pairs a day's totals, kept as strings, with its DaySale list, which is null rather than empty
 * when absent.
 */
package com.fenlebex.repository.io.report.transactions.day

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class ReportByDay(
    val totalSale:String? = null,
    val balanceDay:String? = null,
    val sales:ArrayList<DaySale>? = null,
)
