/*
 * Enumerates how a card transaction's cardholder was verified; NONE and UNKNOWN are separate
 * constants.
 */
package com.fenlebex.repository.io.transaction

enum class CVR {
    NONE,
    OFFLINE_PIN,
    SIGNATURE,
    ONLINE_3D_SECURE,
    OFFLINE_3D_SECURE,
    ONLINE_DECISION_MANAGER,
    OFFLINE_DECISION_MANAGER,
    QUICK_PAYMENT_SERVICE,
    WITHOUT_AUTHENTICATION,
    UNKNOWN
}
