/*
 * Carries the user, store and branch ids and the user tied to an API key.
 */
package com.fenlebex.repository.io.auth

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fenlebex.repository.io.report.transactions.cut.User

/**
 * Every field is nullable with a null default, and unknown JSON fields are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ApiKeyResponse(
    val userId: Long? = null,
    val storeId: Long? = null,
    val storeBranchId: Long? = null,
    val user: User? = null,
)
