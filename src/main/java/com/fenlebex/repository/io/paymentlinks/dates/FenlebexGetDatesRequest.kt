/*
 * Holds a starting send date, an interval given by every and period, and an iteration count.
 */
package com.fenlebex.repository.io.paymentlinks.dates

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Jackson skips unknown JSON properties when binding.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class FenlebexGetDatesRequest (
        val sendDate: String,
        val every: Int,
        val period: String,
        val iterations: Int
)
