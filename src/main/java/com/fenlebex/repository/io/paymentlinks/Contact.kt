/*
 * One contact value with an id and a type string; nulls are omitted on write and unknown fields
 * ignored on read.
 */
package com.fenlebex.repository.io.paymentlinks

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
data class Contact(
    val id: Long? = null,
    val contact: String? = null,
    val contactType: String? = null
)
