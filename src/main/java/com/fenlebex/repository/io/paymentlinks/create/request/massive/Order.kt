/*
 * Holds one optional order amount as an exact BigDecimal value.
 */
package com.fenlebex.repository.io.paymentlinks.create.request.massive

import java.math.BigDecimal

data class Order(
    val amount:  BigDecimal? = null,
)
