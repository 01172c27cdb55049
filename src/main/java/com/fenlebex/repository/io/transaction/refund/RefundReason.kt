/*
 * Holds a refund reason as an optional id and description.
 */
package com.fenlebex.repository.io.transaction.refund

data class RefundReason(
    val id: Long? = null,
    val description: String? = null
)
