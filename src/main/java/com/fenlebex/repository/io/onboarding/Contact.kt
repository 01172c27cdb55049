/*
 * Holds one contact record from one-time-password onboarding, decoded from JSON while ignoring
 * unknown fields; validated and registerCompleted default to false when absent.
 */
package com.fenlebex.repository.io.onboarding

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fenlebex.repository.mapper.Mapper

@JsonIgnoreProperties(ignoreUnknown = true)
data class Contact(
    val id: Long? = null,
    val contact: String? = null,
    val otpValue: Int? = null,
    val validated: Boolean=false,
    val registerCompleted: Boolean=false
) : Mapper()
