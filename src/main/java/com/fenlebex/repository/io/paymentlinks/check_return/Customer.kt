/*
 * Customer record with its contacts, reference, active flag and names; any field missing from the
 * JSON stays null.
 */
package com.fenlebex.repository.io.paymentlinks.check_return

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

/**
 * NON_NULL drops null fields on output, so a partly filled Customer serializes only what was set.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
data class Customer(
    val contacts: List<Contact>?=null,
    val customerReference: String?=null,
    val id: Int?=null,
    val isActive: Boolean?=null,
    val lastName: String?=null,
    val name: String?=null,
)
