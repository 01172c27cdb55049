/*
 * Models one page of log entries. The entries sit in content, alongside page metadata such as
 * totals, page number, size and first and last flags, and the class is Serializable.
 */
package com.fenlebex.repository.io.logs

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fenlebex.repository.io.Pageable
import com.fenlebex.repository.io.Sort
import java.io.Serializable
import java.util.Date

/**
 * Jackson leaves out null fields when writing and skips unknown properties when reading, so
 * partial or extended payloads still map; every field is nullable, so callers must check before
 * use.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
data class LogsResponse constructor(
    val content: List<LogContent>? = null,
    val pageable: Pageable? = null,
    val totalElements: Int? = null,
    val totalPages: Int? = null,
    val last: Boolean? = null,
    val sort: Sort? = null,
    val first: Boolean? = null,
    val size: Int? = null,
    val number: Int? = null,
    val numberOfElements: Int? = null,
    val empty: Boolean? = null,
    val logDate: Date? = null
) : Serializable
