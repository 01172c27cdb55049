/*
 * Page request descriptor whose fields are all optional; null fields are left out when written as
 * JSON, and unknown fields are ignored when read.
 */
package com.fenlebex.repository.io

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
data class Pageable(
    val sort: Sort? = null,
    val pageNumber: Int? = null,
    val pageSize: Int? = null,
    val offset: Int? = null,
    val paged: Boolean? = null,
    val unpaged: Boolean? = null
)
