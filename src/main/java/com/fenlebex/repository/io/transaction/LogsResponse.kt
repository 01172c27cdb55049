/*
 * Holds one log entry read from JSON, tied to a store branch and terminal.
 */
package com.fenlebex.repository.io.transaction

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

import java.io.Serializable
import java.util.Date

/**
 * Unknown JSON fields are skipped, and every property defaults to null, so partial payloads still
 * bind.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class LogsResponse(
    val createdAt: Date? = null,
    val updatedAt: Date? = null,
    val id: Long? = null,
    val storeBranchId: Long? = null,
    val terminalId: String? = null,
    val log: String? = null
) : Serializable
