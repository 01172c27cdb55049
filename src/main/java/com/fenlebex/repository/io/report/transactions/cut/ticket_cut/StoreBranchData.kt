package com.fenlebex.repository.io.report.transactions.cut.ticket_cut

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

/**
 * Represents the store branch data.
 *
 * @property storeBranchId The store branch ID.
 * @property storeBranchName The store branch name.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class StoreBranchData(
    val storeBranchId: Long = 0,
    val storeBranchName: String = ""
)
