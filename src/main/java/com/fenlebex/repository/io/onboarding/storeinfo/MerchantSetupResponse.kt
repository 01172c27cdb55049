/*
 * Pairs a merchant with its access token in one response; both nested types are Parcelable, as
 * Parcelize requires.
 */
package com.fenlebex.repository.io.onboarding.storeinfo

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import kotlinx.parcelize.Parcelize

@JsonIgnoreProperties(ignoreUnknown = true)
@Parcelize
data class MerchantSetupResponse(
    val merchant: Merchant,
    val token: Token
) : Parcelable
