/*
 * Pairs one contact value with its type; unknown JSON fields are ignored when read.
 */
package com.fenlebex.repository.io.paymentlinks.create.request

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class Customer(
    val contact: String,
    val contactType: String
)
