/*
 * Describes when an order repeats: send and end dates as strings, an iteration count, an interval
 * with its period, and an optional special rule.
 */
package com.fenlebex.repository.io.paymentlinks.create.request.massive

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

/**
 * Null fields are left out when writing, but iterations and every default to 0, so they are
 * written unless set to null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class OrderRecurrence(
    val sendDate: String? =  null,
    val endDate: String? = null,
    val iterations: Int? = 0,
    val every: Int? = 0,
    val period: String? = null,
    val special: SpecialRecurrence? = null,
)
