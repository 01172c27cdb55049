/*
 * Maps card entry modes to numeric codes and parses a code string back.
 */
package com.fenlebex.repository.io.transaction

enum class EntryMode(var value: Int) {
    MANUAL(1),
    MSR(90),
    CHIP(5),
    FALLBACK(80),
    CONTACTLESS(7),
    CONTACTLESS_MAGSTRIPE(91),
    UNKNOWN(0);

    companion object {
        /**
         * Scans constants in order: "05" yields CHIP, "2" yields UNKNOWN, and non-numeric text
         * throws NumberFormatException.
         */
        fun fromTagValue(value: String): EntryMode {
            values().forEach {
                if (value.toInt() == it.value) {
                    return it
                }
            }
            return UNKNOWN
        }
    }
}
