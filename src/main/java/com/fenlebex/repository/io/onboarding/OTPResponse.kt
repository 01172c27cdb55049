/*
 * Wraps the contact returned by an OTP call with a message and token, all optional, so unknown or
 * missing JSON fields still decode.
 */
package com.fenlebex.repository.io.onboarding

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fenlebex.repository.mapper.Mapper

@JsonIgnoreProperties(ignoreUnknown = true)
data class OTPResponse(
    val contact: Contact? = null,
    val message: String? = null,
    val token: String? = null
) : Mapper()
