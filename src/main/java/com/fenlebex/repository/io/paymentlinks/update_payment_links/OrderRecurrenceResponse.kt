/*
 * Carries a payment link's recurrence schedule as read from an update response. Every field is
 * nullable and defaults to null.
 */
package com.fenlebex.repository.io.paymentlinks.update_payment_links

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

/**
 * Unknown JSON keys are ignored on read, and null fields are left out on write.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class OrderRecurrenceResponse(
    val createdAt: String? = null,
    val endDate: String? = null,
    val every: Int? = null,
    val id: Int? = null,
    val isDayLastOfMonth: Boolean? = null,
    val iterations: Int? = null,
    val period: String? = null,
    val sendDate: String? = null,
    val updatedAt: String? = null
)
