/*
 * Wraps FenlebexCustomerToOrder entries in one customers list and, unlike the other classes here,
 * has no Jackson annotations.
 */
package com.fenlebex.repository.io.paymentlinks.modifyCustomer

import com.fenlebex.repository.io.paymentlinks.order_groups.add_customer_to_order.FenlebexCustomerToOrder

data class FenlebexModifyCustomerToOrderRequest(
    val customers: ArrayList<FenlebexCustomerToOrder>
)
