/*
 * Pairs a new password with a token for a password update.
 */
package com.fenlebex.repository.io.auth

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class UpdatePasswordRequest(
    val newPwd: String,
    val token: String
) {
}
