/*
 * Holds optional minimum and maximum bounds for an open amount, as exact BigDecimal values.
 */
package com.fenlebex.repository.io.paymentlinks.create.request.massive

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import java.math.BigDecimal

/**
 * Unknown JSON fields are skipped when reading, and a null bound is left out when writing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class OpenAmountConfigurationRequest(

    val minAmount:  BigDecimal? = null,
    val maxAmount:  BigDecimal? = null,
)
