/*
 * Holds one payment reference within a grouped references page, read from and written to JSON by
 * Jackson, with every field nullable so partial payloads still fit.
 */
package com.fenlebex.repository.io.paymentlinks.referencesGroup

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fenlebex.repository.io.paymentlinks.create.request.massive.OpenAmountConfigurationRequest
import java.math.BigDecimal

/**
 * Unknown keys are ignored on input and null fields are left out on output; the two reference
 * counters start at 0, not null, when not given.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class Reference(
    val sendDate: String? = null,
    val amount: BigDecimal? = null,
    val paidReference: Int? = 0,
    val pendingPaymentReference: Int? = 0,
    val sentReference: Boolean? = null,
    val orderStatus: String? = null,
    val paymentType: String? = null,
    val openAmountConfiguration: OpenAmountConfigurationRequest? = null
)
