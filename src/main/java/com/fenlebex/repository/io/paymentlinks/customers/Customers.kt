/*
 * Holds one customer record; only creationDate is nullable.
 */
package com.fenlebex.repository.io.paymentlinks.customers

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Jackson skips unknown JSON keys here.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class Customers(
    val id: Int,
    val contact: String,
    val contactType: String,
    val creationDate: String?
)
