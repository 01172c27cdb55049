/*
 * Holds one nullable Double per weekday. A day missing from the JSON stays null, and unknown
 * properties are ignored.
 */
package com.fenlebex.repository.io.report.transactions.week

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class Days(
        val monday: Double? = null,
        val tuesday: Double? = null,
        val wednesday: Double? = null,
        val thursday: Double? = null,
        val friday: Double? = null,
        val saturday: Double? = null,
        val sunday: Double? = null,
)
