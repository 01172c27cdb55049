/*
 * Store contact record; email starts as an empty string, name and phone as null.
 */
package com.fenlebex.repository.io.onboarding.merchantsetup

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StoreContact(
    val contactName: String? = null,
    val email: String? = "",
    val phone: String? = null
) : Parcelable
