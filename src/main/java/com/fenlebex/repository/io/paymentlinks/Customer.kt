/*
 * Customer record with every field optional and a nullable list of Contact entries; Jackson omits
 * nulls and ignores unknown fields.
 */
package com.fenlebex.repository.io.paymentlinks

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
data class Customer(
    val id: Long? = null,
    val isActive: Boolean? = null,
    val name: String? = null,
    val lastName: String? = null,
    val customerReference: String? = null,
    val groupId: Long? = null,
    val contacts: ArrayList<Contact>? = null
)
