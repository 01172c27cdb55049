/*
 * Holds one cash-out report record read from JSON by Jackson, with amounts split by payment kind
 * (credit, debit, cash, Amex, international, vales) and given as total, tip, refund and net
 * figures, plus counts, store and user data. Every property is nullable and defaults to null, so a
 * JSON key that is missing leaves its field null and callers must null-check each value before
 * using it.
 */
package com.fenlebex.repository.io.report.transactions.cut.ticket_cut

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Unknown JSON keys are skipped instead of making Jackson throw, so extra fields in the payload do
 * not stop parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CashOut(
    val createdAt: String? = null,
    val updatedAt: String? = null,
    val id: Int? = null,
    val dateInitial: String? = null,
    val dateFinal: String? = null,
    val cashOutType: String? = null,
    val terminalId: String? = null,
    val totalCredit: Double? = null,
    val totalDebit: Double? = null,
    val totalCash: Double? = null,
    val totalAmex: Double? = null,
    val totalInternational: Double? = null,
    val totalVales: Double? = null,
    val totalNetSales: Double? = null,
    val totalTip: Double? = null,
    val total: Double? = null,
    val transactions: Int? = null,
    val terminals: Int? = null,
    val totalUser: Int? = null,
    val storeId: Int? = null,
    val storeBranchId: Int? = null,
    val user: User? = null,
    val tipCredit: Double? = null,
    val tipDebit: Double? = null,
    val tipCash: Double? = null,
    val tipAmex: Double? = null,
    val tipInternational: Double? = null,
    val tipVales: Double? = null,
    val totalRefund: Double? = null,
    val refundTransactions: Int? = null,
    val refundCash: Double? = null,
    val refundCredit: Double? = null,
    val refundDebit: Double? = null,
    val refundAmex: Double? = null,
    val refundInternational: Double? = null,
    val refundVales: Double? = null,
    val netCredit: Double? = null,
    val netDebit: Double? = null,
    val netCash: Double? = null,
    val netAmex: Double? = null,
    val netInternational: Double? = null,
    val netVales: Double? = null
)
