/*
 * Carries login results: user id, access and refresh tokens, expiry and a credential-reset flag.
 */
package com.fenlebex.repository.io.auth

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Tokens default to empty strings rather than null, while the other fields default to null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class FenlebexLoginResponse(
    val userId: Int? = null,
    val accessToken: String = "",
    val refreshToken: String = "",
    val expiredDate: Long? = null,
    val forceCredentialReset: Boolean? = null,
) {
}
