/*
 * Maps payment methods to numeric codes and looks them up by name or by code.
 */
package com.fenlebex.repository.io.transaction

enum class PaymentMethod(var value: Int = 0) {
    CARD(1),
    TUDI(2),
    CODI(3),
    CASH(4),
    REWARDS(5),
    LINK(6),
    STP(7),
    /**
     * UNKNOWN keeps the default code 0 and is the fallback for both lookups.
     */
    UNKNOWN;

    companion object {
        /**
         * The match is case-sensitive, so "card" gives UNKNOWN.
         */
        fun fromString(value: String): PaymentMethod {
            return values().firstOrNull { value == it.name } ?: UNKNOWN
        }

        fun fromId(value: String): PaymentMethod {
            // Input must be numeric, or parseInt throws NumberFormatException; "9" and "0" both
            // give UNKNOWN.
            return values().firstOrNull { Integer.parseInt(value) == it.value }
                ?: UNKNOWN
        }
    }
}
