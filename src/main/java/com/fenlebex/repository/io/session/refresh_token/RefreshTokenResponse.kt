/*
 * Token payload read from JSON, where every field except valid may be absent or null.
 */
package com.fenlebex.repository.io.session.refresh_token

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Extra JSON properties are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class RefreshTokenResponse(

    val tokenId: String?,
    val refreshToken: String?,
    val tokenType: String?,
    val accessToken: String?,
    val expiredDate: Long?,
    val userId: Long?,
    val valid: Boolean
)
