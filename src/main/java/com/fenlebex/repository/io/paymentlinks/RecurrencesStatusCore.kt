/*
 * Fixed set of status values a recurrence can take.
 */
package com.fenlebex.repository.io.paymentlinks

enum class RecurrencesStatusCore {
    PAID,
    PENDING_DELIVERY,
    PENDING_PAYMENT,
    EXPIRED,
    INACTIVE,
    CANCELLED,
    SENT,
    CANCELLED_PAYMENT
}
