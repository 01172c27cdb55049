/*
 * Maps one recurrence schedule to and from JSON through Jackson, with every field optional.
 */
package com.fenlebex.repository.io.paymentlinks.payment_orders

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fenlebex.repository.io.paymentlinks.create.request.massive.SpecialRecurrence

/**
 * Null fields are dropped on output, but iterations and every default to 0, so they are still
 * written when absent from input.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class Recurrence(
    val id: Long? = null,
    val sendDate: String? = null,
    val endDate: String? = null,
    val iterations: Int? = 0,
    val every: Int? = 0,
    val period: String? = null,
    val special: SpecialRecurrence? = null,
    val createdAt: String? = null,
)
