/*
 * Holds one store branch as read from JSON, including its nested address. Every field is nullable,
 * so a key missing from the input is left null.
 */
package com.fenlebex.repository.io.store_info

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import java.io.Serializable

/**
 * Unknown JSON keys are skipped instead of causing an error, and null fields are left out when
 * this object is written back to JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class StoreResponse constructor(
    val storeBranchId: Long?,
    val createdAt: String?,
    val updatedAt: String?,
    val storeId: Long?,
    val branchType: String?,
    val enabled: Boolean?,
    val activated: Boolean?,
    val storeBranchName: String?,
    val address: AddressResponse?,
) : Serializable
