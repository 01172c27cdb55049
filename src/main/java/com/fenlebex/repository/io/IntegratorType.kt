/*
 * Fixed set of integrator kinds, each carrying a string equal to its constant name.
 */
package com.fenlebex.repository.io

enum class IntegratorType(val value: String) {
    EXTERNAL("EXTERNAL"),
    KIOSK("KIOSK"),
    FENLEBEX("FENLEBEX")
}
