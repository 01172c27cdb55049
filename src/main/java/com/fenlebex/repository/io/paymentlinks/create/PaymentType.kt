/*
 * Names two payment kinds, PERMANENT and OPEN, as a fixed set.
 */
package com.fenlebex.repository.io.paymentlinks.create

enum class PaymentType {
    PERMANENT, OPEN;
}
