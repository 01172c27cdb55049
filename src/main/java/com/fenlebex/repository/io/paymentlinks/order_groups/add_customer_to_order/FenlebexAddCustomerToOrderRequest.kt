/*
 * Wraps a non-null customer list and, unlike its neighbours, carries no Jackson annotations.
 */
package com.fenlebex.repository.io.paymentlinks.order_groups.add_customer_to_order

import java.util.ArrayList

data class FenlebexAddCustomerToOrderRequest(
    val customers: ArrayList<FenlebexCustomerToOrder>,
)
