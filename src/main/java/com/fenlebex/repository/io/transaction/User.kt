/*
 * Immutable, serializable user record read from JSON, with every property nullable and defaulting
 * to null.
 */
package com.fenlebex.repository.io.transaction

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import java.io.Serializable

/**
 * Unknown JSON properties are skipped instead of failing, so extra fields in a payload are
 * tolerated.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class User(
    val userId: Long? = null,
    val name: String? = null,
    val username: String? = null,
    val email: String? = null,
    val attempts: Int? = null,
    val enabled: Boolean? = null,
    val activated: Boolean? = null,
    val status: String? = null,
    val forceCredentialReset: Boolean? = null
) : Serializable
