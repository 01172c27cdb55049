/*
 * Holds one contact entry for JSON binding: an optional id, contact value, type and enabled flag.
 */
package com.fenlebex.repository.io.paymentlinks.order_groups.add_customer

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
data class FenlebexGroupContact(

    val id: Long? = null,

    val contact: String? = null,

    val contactType: String? = null,

    val enabled: Boolean? = null
)
