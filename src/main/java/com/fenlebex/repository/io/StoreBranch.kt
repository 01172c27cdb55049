/*
 * Holds one store branch's ids, status flags, address, optional bill and name.
 */
package com.fenlebex.repository.io

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

/**
 * Unknown JSON fields are skipped, and a null bill is omitted when written.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class StoreBranch(
    val storeId: Long,
    val storeBranchId: Long,
    val activated: Boolean,
    val address: Address,
    val bill: Bill?,
    val enabled: Boolean,
    val storeBranchName: String
) {
}
