/*
 * Two-state flag telling whether vale cards are supported or not.
 */
package com.fenlebex.repository.io.transaction.bines

enum class ValesSupported {
    VALE_CARD_SUPPORTED,
    VALE_CARD_NOT_SUPPORTED
}
