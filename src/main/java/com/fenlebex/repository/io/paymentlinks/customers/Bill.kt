/*
 * Holds billing details; every field, including the nested Address, is non-null.
 */
package com.fenlebex.repository.io.paymentlinks.customers

data class Bill(
    val id: Int,
    val rfc: String,
    val businessName: String,
    val enable: Boolean,
    val address: Address
)
