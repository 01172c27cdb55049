/*
 * Holds a customer as read from a JSON response, matching CustomerRequest but with ContactResponse
 * items.
 */
package com.fenlebex.repository.io.paymentlinks.update_payment_links

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

/**
 * Absent fields stay null and unknown ones are skipped, so a reply with only an id still reads.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
data class CustomerResponse (
    val contacts: List<ContactResponse>? = null,
    val customerReference: String? = null,
    val id: Int? = null,
    val isActive: Boolean? = null,
    val lastName: String? = null,
    val name: String? = null
)
