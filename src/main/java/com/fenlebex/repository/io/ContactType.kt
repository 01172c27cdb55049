/*
 * Kinds of customer contact.
 */
package com.fenlebex.repository.io

/**
 * Jackson maps these by constant name, so JSON must send CELLPHONE or EMAIL exactly.
 */
enum class ContactType {
    CELLPHONE, EMAIL
}
