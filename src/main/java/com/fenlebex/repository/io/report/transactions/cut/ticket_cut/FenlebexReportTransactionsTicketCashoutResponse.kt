/*
 * Wraps an Address, a CashOut and a StoreBranchData read from one JSON response. Any part missing
 * from the JSON stays null.
 */
package com.fenlebex.repository.io.report.transactions.cut.ticket_cut

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class FenlebexReportTransactionsTicketCashoutResponse(
    val address:Address?=null,
    val cashOut:CashOut?=null,
    val storeBranch:StoreBranchData?=null,
)
