/*
 * Carries paidLinks and pendingLinks as Double, with the same Jackson settings as
 * IndicatorsResponse.
 */
package com.fenlebex.repository.io.paymentlinks.indicators

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class IndicatorsResponseV1 (
    val paidLinks : Double,
    val pendingLinks: Double
)
