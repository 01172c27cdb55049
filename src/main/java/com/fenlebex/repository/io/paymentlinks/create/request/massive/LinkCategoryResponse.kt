/*
 * Holds a category's id, name and enabled flag, with unknown input fields ignored.
 */
package com.fenlebex.repository.io.paymentlinks.create.request.massive

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

/**
 * Defaults give a null id, a null name and enabled set to false; null fields are not written out.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class LinkCategoryResponse(
        val id: Int? = null,
        val categoryName: String? = null,
        val enabled: Boolean = false
)
