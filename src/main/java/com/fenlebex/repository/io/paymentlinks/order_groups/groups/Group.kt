/*
 * Models an order group listing, with its store ids and customers, as parsed from JSON.
 */
package com.fenlebex.repository.io.paymentlinks.order_groups.groups

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import java.util.ArrayList
import java.util.Date

/**
 * Timestamps parse into Date here, and customers is the only non-nullable field, so code reading
 * it needs no null check.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class Group(
    val createdAt: Date?,
    val updatedAt: Date?,
    val id: Long?,
    val name: String?,
    val isActive: Boolean?,
    val storeId: Long?,
    val storeBranchId: Long?,
    val customers: ArrayList<Customer>
)
