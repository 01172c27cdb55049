/*
 * Enumerates the fixed set of card brands a transaction can name.
 */
package com.fenlebex.repository.io.transaction

enum class Brand {
    VISA,
    MASTERCARD,
    PRIVADA,
    CARNET,
    AMERICAN_EXPRESS;
}
