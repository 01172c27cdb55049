/*
 * Pairs an optional Long id with optional text details, both nullable.
 */
package com.fenlebex.repository.io.paymentlinks.customers

data class ShippingOrder (
        val id: Long?,
        val details: String?
)
