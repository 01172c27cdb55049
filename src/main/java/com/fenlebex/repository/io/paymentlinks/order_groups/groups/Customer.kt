/*
 * Models a group customer and its contacts as parsed from JSON, keeping its timestamps as raw
 * strings rather than dates.
 */
package com.fenlebex.repository.io.paymentlinks.order_groups.groups

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fenlebex.repository.io.paymentlinks.create.request.massive.Contact
import java.util.ArrayList

/**
 * Every field defaults to null, so partial payloads still parse; nulls are omitted on write and
 * unknown fields ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class Customer(
    val createdAt: String? = null,
    val updatedAt: String? = null,
    val id: Long? = null,
    val isActive: Boolean? = null,
    val name: String? = null,
    val lastName: String? = null,
    val contacts: ArrayList<Contact>? = null,
    val customerReference: String? = null
)
