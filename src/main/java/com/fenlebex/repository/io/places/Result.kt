/*
 * Holds one place result read by Jackson; Parcelable lets it pass between Android components.
 */
package com.fenlebex.repository.io.places

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import kotlinx.parcelize.Parcelize

/**
 * Extra JSON keys are ignored, and keys that are absent leave their fields null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Parcelize
data class Result(
    val geometry: Geometry? = null,
    val formatted_address: String? = null,
    val name: String? = null,
    val address_components: List<AddressComponent>? = null
): Parcelable
