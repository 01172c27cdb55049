/*
 * Immutable address record mapped by Jackson; JSON keys beyond these five fields are skipped
 * instead of failing deserialization.
 */
package com.fenlebex.repository.io.paymentlinks.create.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class Address (
    val id: Int,
    val postcode: String,
    val neighborhood: String,
    val address: String,
    val typeAddress: String
)
