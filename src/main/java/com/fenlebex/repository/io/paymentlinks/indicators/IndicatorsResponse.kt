/*
 * Carries paidReference and pendingPaymentReference totals as Double, with no year or month, read
 * from JSON by Jackson.
 */
package com.fenlebex.repository.io.paymentlinks.indicators

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class IndicatorsResponse (
    val paidReference : Double,
    val pendingPaymentReference: Double
)
