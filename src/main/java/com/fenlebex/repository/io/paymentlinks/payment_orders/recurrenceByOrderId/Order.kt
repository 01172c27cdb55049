/*
 * Holds one order read from JSON, with every property nullable and defaulting to null, so any
 * subset of fields deserializes into an instance. Dates stay raw strings, the amount is a
 * BigDecimal, and customer, link category and open-amount settings come in as nested objects.
 */
package com.fenlebex.repository.io.paymentlinks.payment_orders.recurrenceByOrderId

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fenlebex.repository.io.paymentlinks.create.request.massive.LinkCategoryResponse
import com.fenlebex.repository.io.paymentlinks.create.request.massive.OpenAmountConfigurationRequest
import com.fenlebex.repository.io.paymentlinks.order_groups.groups.Customer
import java.math.BigDecimal

/**
 * Unknown JSON keys are skipped instead of failing, and nulls are dropped when writing, so an
 * Order with only amount set serializes as just {"amount":...}.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class Order(
    val amount: BigDecimal? = null,
    val requiresShipping: Boolean? = null,
    val tip: Boolean? = null,
    val expirationDate: String? = null,
    val reference: String? = null,
    val isPaid: Boolean? = null,
    val isLastDayOfMonth: Boolean? = null,
    val shipping: Boolean? = null,
    val invoice: Boolean? = null,
    val viewed: Boolean? = null,
    val sendDate: String? = null,
    val updatedAt: String? = null,
    val createdAt: String? = null,
    val status: String? = null,
    val customer: Customer? = null,
    val orderStatus: String? = null,
    val paymentType: String? = null,
    val linkCategory: LinkCategoryResponse? = null,
    val openAmountConfiguration: OpenAmountConfigurationRequest? = null,
)
