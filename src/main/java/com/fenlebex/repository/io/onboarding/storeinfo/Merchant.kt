/*
 * Holds a merchant record that Jackson fills from JSON, skipping unknown fields; Parcelize lets it
 * pass between Android components.
 */
package com.fenlebex.repository.io.onboarding.storeinfo

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import kotlinx.parcelize.Parcelize

@JsonIgnoreProperties(ignoreUnknown = true)
@Parcelize
data class Merchant(
    val id: Int,
    val storeName: String,
    val enabled: Boolean,
    val activated: Boolean
) : Parcelable
