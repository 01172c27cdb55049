/*
 * Jackson-mapped shipping address whose fields are all optional, declared on its own rather than
 * extending AddressData.
 */
package com.fenlebex.repository.io.paymentlinks.detalle

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

/**
 * JSON keys that are absent stay null, and null values are dropped on output.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
data class ShippingAddress (
    val id:Long?=null,
    val city: String? = null,
    val state: String? = null,
    val street: String? = null,
    val email: String? = null,
    val contactPhone: String? = null,
    val zipCode: String? = null,
    val neighborhood: String? = null
)
