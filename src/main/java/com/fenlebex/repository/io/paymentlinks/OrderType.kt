/*
 * Tells massive orders from individual ones; only these two values exist.
 */
package com.fenlebex.repository.io.paymentlinks

enum class OrderType { MASSIVE, INDIVIDUAL }
