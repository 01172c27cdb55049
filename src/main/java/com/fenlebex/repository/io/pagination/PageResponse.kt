/*
 * One page of results plus its position and totals; Jackson skips unknown incoming fields.
 */
package com.fenlebex.repository.io.pagination

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class PageResponse<T>(
    val content: List<T>,
    val number: Int,
    val pageSize: Int,
    val totalElements: Long,
    val totalPages: Int,
    val last: Boolean,
    val first: Boolean,
)
