/*
 * Holds the customer block of a payment-link creation response, with every field nullable.
 */
package com.fenlebex.repository.io.paymentlinks.create.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Jackson skips unknown JSON keys here instead of failing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class Customer(
    val id: Long?,
    val contact: String?,
    val contactType: String?,
    val creationDate: String?,
    val createdAt: String?,
    val updatedAt: String?
)
