/*
 * Holds the JSON body of a payment-link check-return reply, which Jackson maps into this immutable
 * data class, where every field is nullable and defaults to null, so any subset of keys
 * deserializes.
 */
package com.fenlebex.repository.io.paymentlinks.check_return

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

/**
 * When written back out, null fields are omitted. When reading, keys without a matching property
 * are skipped instead of failing the whole parse.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
data class FenlebexCheckReturnResponse(

    val activatedMsi: Boolean? = null,
    val amount: Int? = null,
    val coments: String? = null,
    val concept: String? = null,
    val createdAt: String? = null,
    val customer: Customer? = null,
    val description: String? = null,
    val expirationDate: String? = null,
    val invoice: Boolean? = null,
    val isLastDayOfMonth: Boolean? = null,
    val isPaid: Boolean? = null,
    val msi: String? = null,
    val orderId: Int? = null,
    val productReturn: Boolean? = null,
    val reference: String? = null,
    val requiresShipping: Boolean? = null,
    val sendDate: String? = null,
    val shipping: Boolean? = null,
    val status: String? = null,
    val tip: Boolean? = null,
    val updatedAt: String? = null,
    val viewed: Boolean? = null

)
