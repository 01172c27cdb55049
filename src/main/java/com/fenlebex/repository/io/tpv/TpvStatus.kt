/*
 * Six TPV states: created, in progress, processed, two cancel kinds and UNKNOWN.
 */
package com.fenlebex.repository.io.tpv

enum class TpvStatus {
    CREATED, IN_PROGRESS, PROCESSED, CANCEL_CUSTOMER, CANCEL_TERMINAL, UNKNOWN
}
