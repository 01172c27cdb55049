/*
 * Holds lat and lng as doubles; extra JSON fields are skipped, and it is parcelable.
 */
package com.fenlebex.repository.io.places

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import kotlinx.parcelize.Parcelize

@JsonIgnoreProperties(ignoreUnknown = true)
@Parcelize
data class Location(
    val lat: Double,
    val lng: Double
): Parcelable
