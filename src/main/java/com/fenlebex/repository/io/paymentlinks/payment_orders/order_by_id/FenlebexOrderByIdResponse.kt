/*
 * Maps a single order fetched by id, gathering its amount, customers, recurrence, category and
 * open-amount settings into one JSON object whose fields are all optional.
 */
package com.fenlebex.repository.io.paymentlinks.payment_orders.order_by_id

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fenlebex.repository.io.paymentlinks.create.request.massive.LinkCategoryResponse
import com.fenlebex.repository.io.paymentlinks.create.request.massive.OpenAmountConfigurationRequest
import com.fenlebex.repository.io.paymentlinks.create.request.massive.OrderRecurrence
import com.fenlebex.repository.io.paymentlinks.order_groups.FenlebexGroupCustomer

import java.util.ArrayList

/**
 * Unlike the list and recurrence models, every field here defaults to null, so with NON_NULL only
 * fields that were set are written back out, and unknown keys are ignored when reading.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class FenlebexOrderByIdResponse(
    val id: Long? = null,
    val storeBranchId: Long? = null,
    val amount: Double? = null,
    val concept: String? = null,
    val description: String? = null,
    val msi: String? = null,
    val requiresShipping: Boolean? = null,
    val tip: Boolean? = null,
    val groupId: Long? = null,
    val customers: ArrayList<FenlebexGroupCustomer>? = null,
    val orderRecurrence: OrderRecurrence? = null,
    val orderType: String? = null,
    val paymentType: String? = null,
    val linkCategory: LinkCategoryResponse? = null,
    val openAmountConfiguration: OpenAmountConfigurationRequest? = null
)
