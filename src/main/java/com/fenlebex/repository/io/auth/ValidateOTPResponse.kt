/*
 * Reports whether an OTP was validated, plus an optional token.
 */
package com.fenlebex.repository.io.auth

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * validated defaults to false and token to null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ValidateOTPResponse(
    val validated: Boolean = false,
    val token: String? = null
) {
}
