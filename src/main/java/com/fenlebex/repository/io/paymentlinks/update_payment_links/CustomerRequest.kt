/*
 * Describes a customer with contacts, reference, id, active flag and names for a JSON request.
 */
package com.fenlebex.repository.io.paymentlinks.update_payment_links

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

/**
 * Every field defaults to null and nulls are omitted, so setting only id and name writes just
 * those two.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
data class CustomerRequest(
    val contacts: List<ContactRequest>? = null,
    val customerReference: String? = null,
    val id: Int? = null,
    val isActive: Boolean? = null,
    val lastName: String? = null,
    val name: String? = null
)
