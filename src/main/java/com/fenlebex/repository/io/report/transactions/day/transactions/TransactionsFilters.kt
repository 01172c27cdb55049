/*
 * Defines fixed letter-code value sets for transaction status, transaction type and card product
 * type.
 */
package com.fenlebex.repository.io.report.transactions.day.transactions

class TransactionsFilters {
    companion object {
        enum class TransactionStatus { A, D }
        enum class TransactionType { C, CA }
        enum class CardProductType { D, C, I }
    }

}
