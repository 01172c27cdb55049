/*
 * Holds a link-creation request for a list of customers, with nested recurrence, category and
 * open-amount settings, mapped to and from JSON by Jackson.
 */
package com.fenlebex.repository.io.paymentlinks.create.request.massive

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

import java.math.BigDecimal
import java.util.ArrayList

/**
 * Null fields are left out of the output, but amount and groupId default to zero instead of null,
 * so both are written unless groupId is set to null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class FenlebexCreateMassiveLinkRequest(
    val amount: BigDecimal = BigDecimal.ZERO,
    val concept: String? = null,
    val groupId: Long? = 0,
    val description: String? = null,
    val requiresShipping: Boolean? = null,
    val tip: Boolean? = null,
    val msi: String? = null,
    val orderType: String? = null,
    val customers: ArrayList<Customer>? = null,
    val orderRecurrence: OrderRecurrence? = null,
    val paymentType: String? = null,
    val linkCategory: LinkCategoryRequest? = null,
    val openAmountConfiguration: OpenAmountConfigurationRequest? = null
)
