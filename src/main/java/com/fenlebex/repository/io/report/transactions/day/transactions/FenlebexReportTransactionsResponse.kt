/*
 * Models one page of a day report: content carries the Transaction rows, and the remaining fields
 * give page position, sizes and totals.
 */
package com.fenlebex.repository.io.report.transactions.day.transactions

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Unknown JSON properties are ignored, and absent ones stay null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class FenlebexReportTransactionsResponse(
    val content: ArrayList<Transaction>? = null,
    val pageable: Pageable? = null,
    val last: Boolean? = null,
    val totalElements: Int? = null,
    val totalPages: Int? = null,
    val size: Int? = null,
    val number: Int? = null,
    val first: Boolean? = null,
    val numberOfElements: Int? = null,
    val empty: Boolean? = null,
)
