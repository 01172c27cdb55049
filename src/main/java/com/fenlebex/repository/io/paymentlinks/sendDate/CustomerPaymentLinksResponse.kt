/*
 * Describes one payment link sent to a customer, holding its order, reference, amount, expiry,
 * send date, viewed flag, status and the customer.
 */
package com.fenlebex.repository.io.paymentlinks.sendDate

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fenlebex.repository.io.paymentlinks.create.request.massive.OpenAmountConfigurationRequest

/**
 * Every field except paymentType and openAmountConfiguration is required and non-null, so the
 * null-omitting rule only affects those two.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class CustomerPaymentLinksResponse(
    val orderId: Long,
    val orderStatus: String,
    val reference: String,
    val amount: Double,
    val expirationDate: String,
    val sendDate: String,
    val viewed: Boolean,
    val status: String,
    val customer: ItemCustomerSendDateResponse,
    val paymentType: String?=null,
    val openAmountConfiguration: OpenAmountConfigurationRequest? = null
)
