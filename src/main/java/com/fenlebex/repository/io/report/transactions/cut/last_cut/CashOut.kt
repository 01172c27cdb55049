/*
 * Holds one cash-out summary as Jackson reads it from JSON; every property is nullable with a null
 * default, so keys absent from the payload stay null, and transactions and terminals stay raw
 * strings.
 */
package com.fenlebex.repository.io.report.transactions.cut.last_cut

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Extra JSON keys are skipped rather than making deserialization fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CashOut (
    val createdAt:String? = null,
    val updatedAt:String? = null,
    val id:Int?=null ,
    val dateInitial: String? = null,
    val dateFinal: String? = null,
    val cashOutType: String? = null,
    val terminalId: String? = null,
    val totalCredit: Double? = null,
    val totalDebit: Double? = null,
    val totalCash: Double? = null,
    val totalTip: Double? = null,
    val transactions : String? = null,
    val terminals : String? = null,
    val storeId : String? = null,
    val storeBranchId :String? = null
)
