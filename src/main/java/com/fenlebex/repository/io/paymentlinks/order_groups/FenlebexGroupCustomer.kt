/*
 * Every field defaults to null, so the object can be built from partial JSON and unset fields stay
 * out when it is written.
 */
package com.fenlebex.repository.io.paymentlinks.order_groups

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fenlebex.repository.io.paymentlinks.order_groups.add_customer.FenlebexGroupContact

/**
 * Because of NON_NULL, an instance with only some fields set serializes to just those fields, and
 * contacts holds FenlebexGroupContact entries.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class FenlebexGroupCustomer(
    val id: Long? = null,
    val name: String? = null,
    val groupId: Long? = null,
    val lastName: String? = null,
    val customerReference: String? = null,
    val isActive: Boolean? = null,
    val contacts: ArrayList<FenlebexGroupContact>? = null
)
