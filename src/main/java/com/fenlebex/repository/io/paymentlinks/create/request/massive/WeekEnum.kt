/*
 * Defines five ordinal positions, FIRST through FIFTH, with no other values or behaviour.
 */
package com.fenlebex.repository.io.paymentlinks.create.request.massive

enum class WeekEnum {
    FIRST, SECOND, THIRD, FOURTH, FIFTH
}
