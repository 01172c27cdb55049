/*
 * Maps status codes to enum constants with readable descriptions; fromString never throws, and the
 * companion getters give longer names for the short constants.
 */
package com.fenlebex.repository.io.transaction

enum class TransStatus(val description: String) {

    A("Approved"),
    NC("Approved Not Conciliated"),
    C("Approved Conciliated"),
    D("Declined"),
    R("Rejected"),
    F("Failed"),
    L("Logged"),
    PR("Processed"),
    UNKNOWN("Unknown"),
    ;

    companion object {
        fun fromString(value: String): TransStatus {
            // valueOf matches the exact constant name, case included, so "a" or "Approved" yields
            // UNKNOWN.
            return runCatching {
                valueOf(value)
            }.getOrDefault(UNKNOWN)
        }

        val APPROVED get() = A
        val APPROVED_NOT_CONCILIATED  get() = NC
        val APPROVED_CONCILIATED  get() = C
        val DECLINED get() = D
        val REJECTED get() = R
        val FAILED get() = F
        val LOGGED get() = L
        val PROCESSED get() = PR

    }
}
