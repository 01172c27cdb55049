/*
 * Jackson-mapped recurrence schedule for a payment link, with every field nullable and defaulting
 * to null.
 */
package com.fenlebex.repository.io.paymentlinks

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

/**
 * Unset fields are left out on write, and unknown JSON keys are ignored on read.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
data class Recurrence(
    val id: Long? = null,
    val sendDate: String? = null,
    val iterations: Int? = null,
    val every: Int? = null,
    val updatedAt: String? = null,
    val createdAt: String? = null,
    val isDayLastOfMonth: Boolean? = null
)
