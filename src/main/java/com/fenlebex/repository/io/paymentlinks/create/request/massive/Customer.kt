/*
 * Describes a customer by name and last name, with an optional reference and list of contacts.
 */
package com.fenlebex.repository.io.paymentlinks.create.request.massive

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

/**
 * A null reference or contacts list is left out of the written JSON.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
data class Customer(
    val name: String,
    val lastName: String,
    val customerReference: String?,
    val contacts: ArrayList<Contact>?
)
