/*
 * Describes one customer for JSON binding: id, names, reference, active flag and a contact list,
 * all nullable.
 */
package com.fenlebex.repository.io.paymentlinks.order_groups.add_customer_to_order

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fenlebex.repository.io.paymentlinks.order_groups.add_customer.FenlebexGroupContact
import java.util.ArrayList

/**
 * Unknown JSON fields are ignored when reading, and null fields are dropped when writing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class FenlebexCustomerToOrder(

    val id: Long?,
    val name: String?,
    val isActive: Boolean?,
    val lastName: String?,
    val customerReference: String?,
    val contacts: ArrayList<FenlebexGroupContact>?,
)
