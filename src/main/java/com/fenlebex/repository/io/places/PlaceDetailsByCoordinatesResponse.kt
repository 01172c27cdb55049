/*
 * Wraps a list of Result values under results, so it may hold several or none.
 */
package com.fenlebex.repository.io.places

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import kotlinx.parcelize.Parcelize

@JsonIgnoreProperties(ignoreUnknown = true)
@Parcelize
data class PlaceDetailsByCoordinatesResponse(val results: List<Result>): Parcelable
