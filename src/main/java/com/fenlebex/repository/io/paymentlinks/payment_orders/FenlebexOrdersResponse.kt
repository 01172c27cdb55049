/*
 * Carries one page of orders as Jackson reads it, with the page counters beside the content list.
 */
package com.fenlebex.repository.io.paymentlinks.payment_orders

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

import java.util.ArrayList

/**
 * The counters default to 0 rather than null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class FenlebexOrdersResponse(
    val content: ArrayList<Order>? = null,
    val pages: Long? = 0,
    val elements: Long? = 0,
    val totalElements: Long? = 0,
)
