/*
 * Paging metadata read from JSON: offset, page number and size, paged and unpaged flags, and
 * nested sort state.
 */
package com.fenlebex.repository.io.report.transactions.day.transactions

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Every field is nullable with a null default, so a missing key leaves null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class Pageable(
    val sort: Sort? = null,
    val offset: Int? = null,
    val pageNumber: Int? = null,
    val pageSize: Int? = null,
    val paged: Boolean? = null,
    val unpaged: Boolean? = null
)
