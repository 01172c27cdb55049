/*
 * Carries a list of Order items with three paging counts, using the same Jackson settings.
 */
package com.fenlebex.repository.io.paymentlinks.payment_orders.recurrenceByOrderId

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

/**
 * Absent counts default to 0, not null, so NON_NULL still writes them, while an absent content
 * list is left out.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class FenlebexRecurrenceByOrderIdResponse(
    val content: ArrayList<Order>? = null,
    val pages: Long? = 0,
    val elements: Long? = 0,
    val totalElements: Long? = 0
)
