/*
 * Describes one contact, with its value, type and id, for a JSON request body.
 */
package com.fenlebex.repository.io.paymentlinks.update_payment_links

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

/**
 * Null fields are left out of the written JSON.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
data class ContactRequest(
    val contact: String? = null,
    val contactType: String? = null,
    val id: Int? = null
)
