/*
 * Wraps a list of CashOut records with paging counts; every field defaults to null, and unknown
 * keys are ignored.
 */
package com.fenlebex.repository.io.report.transactions.cut.last_cut

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

import java.util.ArrayList

@JsonIgnoreProperties(ignoreUnknown = true)
data class FenlebexReportTransactionsLastCashoutResponse(
    val content: ArrayList<CashOut>? = null,
    val pages: Int? = null,
    val elements: Int? = null,
    val totalElements: Int? = null
)
