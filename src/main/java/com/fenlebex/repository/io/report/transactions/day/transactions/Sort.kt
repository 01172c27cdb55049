/*
 * Sort status flags that Pageable nests, each a nullable Boolean.
 */
package com.fenlebex.repository.io.report.transactions.day.transactions

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Unknown JSON keys are ignored on read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class Sort(
    val sorted: Boolean? = null,
    val unsorted: Boolean? = null,
    val empty: Boolean? = null
)
