/*
 * Maps card product kinds to the one-letter codes held in productType.
 */
package com.fenlebex.repository.io.transaction

enum class CardProductType(val productType: String)  {
    Credit("C"),
    Debit("D"),
    INTERNATIONAL("I");


}
