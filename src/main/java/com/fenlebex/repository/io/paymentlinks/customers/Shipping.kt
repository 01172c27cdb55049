/*
 * Groups a shipping destination's address with its contact email and phone.
 */
package com.fenlebex.repository.io.paymentlinks.customers

data class Shipping (
        val id: Int,
        val refererShipping: String,
        val address: Address,
        val email: String,
        val phone: String
)
