/*
 * Maps short tag strings, such as "RV" or "CAB", to transaction type constants by a linear search
 * over all entries.
 */
package com.fenlebex.repository.io.transaction

enum class TransType(var value: String) {
    Auth("A"), Credit("C"), Reverse("RV"), MoTo("MO"), Tip("T"), Cashback("CAB"), ReAuth("REA"),
    PreAuth("PA"), PosAuth("POA"), RecurringPayment("RP"),Cash("CA"), Refund("RE"),UNKNOWN("UNKNOWN");

    companion object {
        /**
         * Compares against each entry's value, not its constant name, so "Auth" or "a" returns
         * UNKNOWN.
         */
        fun fromTagValue(value: String): TransType {
            TransType.entries.forEach {
                if (value == it.value)
                    return it
            }
            return UNKNOWN; // default case
        }
    }
}
