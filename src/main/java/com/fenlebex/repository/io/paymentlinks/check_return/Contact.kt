/*
 * Describes one contact entry: its value, its type and an id, each nullable and defaulting to
 * null.
 */
package com.fenlebex.repository.io.paymentlinks.check_return

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

/**
 * Unknown JSON fields are ignored, and null fields are left out when serialized.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class Contact(
    val contact: String?=null,
    val contactType: String?=null,
    val id: Int?=null,
)
