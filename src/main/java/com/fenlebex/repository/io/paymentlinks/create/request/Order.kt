/*
 * Holds the tip and sale amount as strings, with the tip defaulting to "0.0".
 */
package com.fenlebex.repository.io.paymentlinks.create.request

data class Order(
    val tip: String = "0.0",
    val saleAmount: String = ""
)
