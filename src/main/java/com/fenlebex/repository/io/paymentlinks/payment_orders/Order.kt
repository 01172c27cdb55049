/*
 * Holds one payment order that Jackson reads from or writes to JSON. Every field is nullable and
 * defaults to null, so a partial payload still binds. Customers, recurrence, link category and
 * open amount settings are nested in their own types.
 */
package com.fenlebex.repository.io.paymentlinks.payment_orders

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fenlebex.repository.io.paymentlinks.create.request.massive.LinkCategoryResponse
import com.fenlebex.repository.io.paymentlinks.create.request.massive.OpenAmountConfigurationRequest
import com.fenlebex.repository.io.paymentlinks.order_groups.groups.Customer
import java.math.BigDecimal
import java.util.ArrayList

/**
 * Unknown JSON keys are skipped instead of failing the read, and null fields are left out when
 * writing. On reading, the key isLastRecurrence binds to lastRecurrenceFlag through its
 * constructor-parameter annotation.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class Order(
    val id: Long? = null,
    val storeId: Long? = null,
    val storeBranchId: Long? = null,
    val amount: BigDecimal? = null,
    val description: String? = null,
    val concept: String? = null,
    val requiresShipping: Boolean? = null,
    val tip: Boolean? = null,
    val isRecurrent: Boolean? = null,
    val msi: String? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    @param:JsonProperty("lastRecurrence")
    val lastRecurrence: String? = null,
    val orderType: String? = null,
    val orderStatus: String? = null,
    val hasExpired: Boolean? = null,
    @param:JsonProperty("isLastRecurrence")
    val lastRecurrenceFlag: Boolean? = null,          // isLastRecurrence
    val customers: ArrayList<Customer>? = null,
    val orderRecurrence: Recurrence? = null,
    val paymentType: String? = null,
    val linkCategory: LinkCategoryResponse? = null,
    val openAmountConfiguration: OpenAmountConfigurationRequest? = null,

    )
