/*
 * Holds the username and password sent for a login.
 */
package com.fenlebex.repository.io.auth

data class FenlebexLoginRequest(
    val username: String,
    val password: String
) {
}
