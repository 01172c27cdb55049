/*
 * Enumerates the two issuing bank constants this code can refer to.
 */
package com.fenlebex.repository.io.transaction.bines

enum class IssueBank {
    BANAMEX,
    BANCOMER
}
