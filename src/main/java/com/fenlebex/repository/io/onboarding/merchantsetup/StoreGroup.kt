/*
 * Single-field group record whose groupName defaults to an empty string, not null.
 */
package com.fenlebex.repository.io.onboarding.merchantsetup

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StoreGroup(
    val groupName: String? = ""
) : Parcelable
