/*
 * Wraps a transaction with its optional store branch and user role names, and ignores unknown JSON
 * fields.
 */
package com.fenlebex.repository.io.transaction

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fenlebex.repository.io.store_info.StoreResponse
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
data class TransactionResponse(

    val transaction: Transaction?,

    val storeBranch: StoreResponse? = null,

    val userRole:  List<String>? = null

) : Serializable
