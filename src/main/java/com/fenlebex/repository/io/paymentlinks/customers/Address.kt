/*
 * Describes the address nested inside Bill, with every field nullable.
 */
package com.fenlebex.repository.io.paymentlinks.customers

data class Address(
    val id: Int?,
    val postcode: Int?,
    val neighborhood: String?,
    val state: String?,
    val address: String?,
    val district: String?,
    val typeAddress: String?
)
