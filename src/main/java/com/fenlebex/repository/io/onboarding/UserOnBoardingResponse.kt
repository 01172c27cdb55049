/*
 * Describes the onboarded user returned after sign-up; every field is nullable so partial payloads
 * decode, and unknown keys are ignored.
 */
package com.fenlebex.repository.io.onboarding

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fenlebex.repository.mapper.Mapper

@JsonIgnoreProperties(ignoreUnknown = true)
data class UserOnBoardingResponse(
    val username: String? = null,
    val email: String? = null,
    val userId: Long? = null,
    val phone: String? = null
) : Mapper()
