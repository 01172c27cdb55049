/*
 * Three-state status made Parcelable for passing through Android Bundles.
 */
package com.fenlebex.repository.io.paymentlinks

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class MassiveOrderStatusCore: Parcelable {SCHEDULED, ACTIVE, FINISHED}
