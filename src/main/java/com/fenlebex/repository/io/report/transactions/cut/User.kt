/*
 * Holds a user record read by Jackson; every field defaults to null, so absent JSON properties
 * stay null.
 */
package com.fenlebex.repository.io.report.transactions.cut

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Unknown JSON properties are skipped instead of failing deserialization.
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
    val status: String? = null,
)
