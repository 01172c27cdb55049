/*
 * Lists the promotion codes by their six-character transaction identifiers.
 */
package com.fenlebex.repository.io.transaction

/**
 * Promotion code identification
 */
enum class Promotion(transIdentifier: String) {
    A_NORMAL("000000"),
    A_3MSI("000303"),
    A_6MSI("000603"),
    A_9MSI("000903"),
    A_12MSI("001203"),
    A_18MSI("001803");

    var transIdentifier: String = transIdentifier
        internal set

    companion object {
        /**
         * Returns the input itself when it matches a known identifier, or null otherwise; for
         * example, "000603" returns "000603" and "123" returns null.
         */
        fun fromPromotionValue(value: String): String? {
            values().forEach {
                if (value == it.transIdentifier) return it.transIdentifier
            }
            return null
        }
    }

}
