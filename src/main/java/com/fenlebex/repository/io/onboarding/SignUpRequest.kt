/*
 * Carries sign-up credentials plus phone and email; every field defaults to null so callers set
 * only what they have.
 */
package com.fenlebex.repository.io.onboarding

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fenlebex.repository.mapper.Mapper

/**
 * NON_EMPTY omits null or empty-string fields, such as an unset email, from the serialized body.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_EMPTY)
data class SignUpRequest(
    val username: String? = null,
    val password: String? = null,
    val phone: String? = null,
    val email: String?=null

) : Mapper()
