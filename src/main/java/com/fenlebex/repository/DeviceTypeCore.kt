/*
 * Lists the kinds of payment terminal device the repository tells apart.
 */
package com.fenlebex.repository

enum class DeviceTypeCore {
    SMARTPOS,
    QT,
    MPOS,
}
