/*
 * Carries a user's access token with a validity flag; the expiry date is kept as a plain String.
 */
package com.fenlebex.repository.io.onboarding.storeinfo

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import kotlinx.parcelize.Parcelize

@JsonIgnoreProperties(ignoreUnknown = true)
@Parcelize
data class Token(
    val accessToken: String,
    val expiredDate: String,
    val userId: Int,
    val valid: Boolean
) : Parcelable
