/*
 * Deserialized JSON access list; unknown fields are skipped, a missing list stays null.
 */
package com.fenlebex.repository.io.auth.accesses

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class AccessResponse(
    val accesses: List<String>? = null
)
