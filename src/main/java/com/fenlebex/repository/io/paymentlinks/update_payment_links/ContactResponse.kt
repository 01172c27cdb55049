/*
 * Holds one contact, matching ContactRequest, as read from a JSON response.
 */
package com.fenlebex.repository.io.paymentlinks.update_payment_links

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

/**
 * Missing fields read as null, and unknown fields are ignored.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
data class ContactResponse(
    val contact: String? = null,
    val contactType: String? = null,
    val id: Int? = null
)
