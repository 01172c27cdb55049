/*
 * Order details nested in a payment link; promotion alone is non-nullable.
 */
package com.fenlebex.repository.io.paymentlinks.customers

data class Order(
    val id: Long?,
    val tip: String?,
    val saleAmount: Int?,
    val promotion: Int,
    val address: Address?,
    val bill: Bill?,
    val shipping: Shipping?
)
