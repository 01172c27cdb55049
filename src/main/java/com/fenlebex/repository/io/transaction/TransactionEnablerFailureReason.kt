/*
 * Pairs each transaction failure reason with an integer code.
 */
package com.fenlebex.repository.io.transaction

enum class TransactionEnablerFailureReason(val code: Int) {
    CARD_REMOVED(1),
    TRANSACTION_REJECTED(2),
    TRANSACTION_CANCELED(3),
    TIME_OUT(4),
    OPERATION_IN_PROGRESS(5),
    TIMEOUT_TO_HOST(6),
    UNKNOWN(99),
    ;

    companion object {
        /**
         * Returns null for a code that is not listed, so 7 gives null; only 99 gives UNKNOWN.
         */
        fun fromCode(code: Int): TransactionEnablerFailureReason? {
            return entries.find { it.code == code }
        }

    }
}
