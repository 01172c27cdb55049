/*
 * Describes a category read from JSON and extends Mapper; every field has a default, so an absent
 * id or categoryName stays null and enabled becomes false.
 */
package com.fenlebex.repository.io.paymentlinks.create

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fenlebex.repository.mapper.Mapper

@JsonIgnoreProperties(ignoreUnknown = true)
data class CategoryResponse(
	val id: Int? = null,
	val categoryName: String? = null,
	val enabled: Boolean = false
) : Mapper()
