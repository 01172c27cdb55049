/*
 * Echoes the request's fields as nullable values and adds an end date and a list of send dates.
 */
package com.fenlebex.repository.io.paymentlinks.dates

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

import java.util.ArrayList

/**
 * Unknown JSON properties are ignored when Jackson binds this class.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class FenlebexGetDatesResponse (
        val sendDate: String?,
        val endDate: String?,
        val every: Int?,
        val period: String?,
        val iterations: Int?,
        val sendDates: ArrayList<String>?
)
