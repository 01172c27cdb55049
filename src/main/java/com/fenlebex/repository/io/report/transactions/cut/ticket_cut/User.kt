package com.fenlebex.repository.io.report.transactions.cut.ticket_cut

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Represents the user information.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class User(
    val createdAt: String? = null,
    val updatedAt: String? = null,
    val userId: Int? = null,
    val name: String? = null,
    val username: String? = null,
    val email: String? = null,
    val attempts: Int? = null,
    val enabled: Boolean? = null,
    val activated: Boolean? = null,
    val status: String? = null
)
