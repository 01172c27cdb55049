/*
 * Wraps a nullable list of FenlebexGroupCustomer entries for Jackson to read from or write to JSON.
 */
package com.fenlebex.repository.io.paymentlinks.order_groups.add_customer

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fenlebex.repository.io.paymentlinks.order_groups.FenlebexGroupCustomer
import java.util.ArrayList

/**
 * Unknown JSON fields are skipped when reading, and a null customers list is left out when
 * writing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class FenlebexAddCustomerToGroupRequestResponse(
    val customers: ArrayList<FenlebexGroupCustomer>?
)
