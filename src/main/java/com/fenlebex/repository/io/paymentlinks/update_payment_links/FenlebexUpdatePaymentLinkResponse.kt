/*
 * Maps the JSON returned after a payment link update, with its customer list and a nested
 * OrderRecurrenceResponse. Unknown keys are ignored, so extra fields in the response do not fail
 * parsing.
 */
package com.fenlebex.repository.io.paymentlinks.update_payment_links

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

/**
 * Unlike the request, amount is an Int here. As a plain class, not a data class, it has no
 * generated copy or toString, and equals compares identity.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class FenlebexUpdatePaymentLinkResponse(
    val activatedMsi: Boolean? = null,
    val amount: Int? = null,
    val concept: String? = null,
    val createdAt: String? = null,
    val customers: List<CustomerResponse>? = null,
    val description: String? = null,
    val hasExpired: Boolean? = null,
    val id: Int? = null,
    val isRecurrent: Boolean? = null,
    val lastRecurrence: String? = null,
    val msi: String? = null,
    val orderRecurrence: OrderRecurrenceResponse? = null,
    val orderStatus: String? = null,
    val orderType: String? = null,
    val requiresShipping: Boolean? = null,
    val storeBranchId: Int? = null,
    val storeId: Int? = null,
    val tip: Boolean? = null,
    val updatedAt: String? = null
)
