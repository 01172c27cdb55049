/*
 * Marks a refund as total or partial, parcelable for Android bundles.
 */
package com.fenlebex.repository.io.transaction.refund

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
enum class RefundType : Parcelable {
    TOTAL,
    PARTIAL
}
