/*
 * Holds one month's paidReference and pendingPaymentReference totals as BigDecimal, keyed by year
 * and month.
 */
package com.fenlebex.repository.io.paymentlinks.indicators

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import java.math.BigDecimal

/**
 * Jackson skips unknown JSON fields instead of failing the read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class IndicatorsByMonthResponse (
    val year: Int,
    val month: Int,
    val paidReference : BigDecimal,
    val pendingPaymentReference: BigDecimal
)
