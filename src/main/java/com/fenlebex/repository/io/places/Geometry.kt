/*
 * Nests one Location under the location key, skipping other JSON fields, and is parcelable.
 */
package com.fenlebex.repository.io.places

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import kotlinx.parcelize.Parcelize

@JsonIgnoreProperties(ignoreUnknown = true)
@Parcelize
data class Geometry(
    val location: Location
): Parcelable
