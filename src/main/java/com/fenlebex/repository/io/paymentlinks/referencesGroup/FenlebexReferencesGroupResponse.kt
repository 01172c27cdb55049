/*
 * Wraps one page of Reference items with its paging counts; content stays null when not given,
 * while the three counts start at zero.
 */
package com.fenlebex.repository.io.paymentlinks.referencesGroup

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import java.util.ArrayList

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class FenlebexReferencesGroupResponse(
    val content: ArrayList<Reference>? = null,
    val pages: Long? = 0L,
    val elements: Long? = 0L,
    val totalElements: Long? = 0L
)
