/*
 * Reads an order group's id, name, active flag and customers from JSON.
 */
package com.fenlebex.repository.io.paymentlinks.order_groups.group_info

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fenlebex.repository.io.paymentlinks.order_groups.FenlebexGroupCustomer
import java.util.ArrayList

/**
 * Every field defaults to null, so any of them may be absent, and nulls are dropped when
 * serialized.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class FenlebexGroupInfoResponse(
    val id: Long? = null,
    val name: String? = null,
    val isActive: Boolean? = null,
    val customers: ArrayList<FenlebexGroupCustomer>? = null
)
