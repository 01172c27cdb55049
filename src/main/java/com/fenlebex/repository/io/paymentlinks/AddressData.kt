/*
 * Abstract base holding optional address and tax fields that subclasses inherit.
 */
package com.fenlebex.repository.io.paymentlinks

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

/**
 * Nulls are dropped on write and unrecognised fields are skipped on read, so partial payloads
 * still map.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
abstract class AddressData(
    val city: String? = null,
    val state: String? = null,
    val street: String? = null,
    val email: String? = null,
    val contactPhone: String? = null,
    val zipCode: String? = null,
    val rfc: String? = null,
    val taxSystem: String? = null,
    val neighborhood: String? =null,
    val bussinessName: String? = null,
)
