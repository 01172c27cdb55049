/*
 * The same three states as a plain enum without Parcelable support.
 */
package com.fenlebex.repository.io.paymentlinks

enum class OrderStatusCore { SCHEDULED, ACTIVE, FINISHED }
