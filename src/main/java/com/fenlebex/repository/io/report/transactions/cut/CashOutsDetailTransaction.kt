/*
 * Holds one cash-out transaction row, with amounts in BigDecimal to keep exact decimal values.
 */
package com.fenlebex.repository.io.report.transactions.cut

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fenlebex.repository.mapper.Mapper
import java.math.BigDecimal

/**
 * Every field is nullable with a null default, so rows with partial JSON still parse.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CashOutsDetailTransaction(
    val amount: BigDecimal? = null,
    val total: BigDecimal? = null,
    val transType: String? = null,
    val authCode: String? = null,
    val lastFourDigits: String? = null,
    val paymentMethodId: String? = null,
    val transDate: String? = null,
    val tip: BigDecimal? = null
): Mapper()
