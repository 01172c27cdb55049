/*
 * Holds the single non-null access token string sent to refresh a session.
 */
package com.fenlebex.repository.io.session.refresh_token

data class RefreshTokenRequest(
    val accessToken: String
)
