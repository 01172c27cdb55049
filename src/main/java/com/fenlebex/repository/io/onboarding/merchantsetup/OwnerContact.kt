/*
 * Optional owner email and phone, carried inside the setup request.
 */
package com.fenlebex.repository.io.onboarding.merchantsetup

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OwnerContact(
    val email: String? = null,
    val phone: String? = null
) : Parcelable
