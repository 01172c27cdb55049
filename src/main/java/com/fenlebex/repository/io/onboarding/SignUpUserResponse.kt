/*
 * Decodes a sign-up reply whose user object arrives under the capitalised JSON key User, alongside
 * an optional token.
 */
package com.fenlebex.repository.io.onboarding

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class SignUpUserResponse(
    @JsonProperty("User")
    val user: UserOnBoardingResponse? = null,
    val token: String? = null
)
