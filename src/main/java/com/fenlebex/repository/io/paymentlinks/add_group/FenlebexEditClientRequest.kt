/*
 * Carries a list of customers as the body of one edit request.
 */
package com.fenlebex.repository.io.paymentlinks.add_group

data class FenlebexEditClientRequest(
    val customers: ArrayList<Customer>
)
