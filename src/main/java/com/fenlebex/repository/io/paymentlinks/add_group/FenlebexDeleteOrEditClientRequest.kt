/*
 * Carries the group's customers as they are to stand after a delete or an edit.
 */
package com.fenlebex.repository.io.paymentlinks.add_group

data class FenlebexDeleteOrEditClientRequest(
    val customers: ArrayList<Customer>
)
