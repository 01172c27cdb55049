/*
 * Lists the seven weekdays, so ordinals run from MONDAY at 0 to SUNDAY at 6.
 */
package com.fenlebex.repository.io.paymentlinks.create.request.massive

enum class DayEnum {
    MONDAY,
    TUESDAY,
    WEDNESDAY,
    THURSDAY,
    FRIDAY,
    SATURDAY,
    SUNDAY
}
