/*
 * Optional paging and sort parameters; Jackson leaves out any left null.
 */
package com.fenlebex.repository.io.pagination

import com.fasterxml.jackson.annotation.JsonInclude

@JsonInclude(JsonInclude.Include.NON_NULL)
data class PageRequest(
    val page: Int? = null,
    val size: Int? = null,
    val sort: List<String>? = null
)
