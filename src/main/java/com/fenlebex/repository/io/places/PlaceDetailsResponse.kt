/*
 * Wraps exactly one Result under result, skipping extra JSON fields, and is parcelable.
 */
package com.fenlebex.repository.io.places

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import kotlinx.parcelize.Parcelize

@JsonIgnoreProperties(ignoreUnknown = true)
@Parcelize
data class PlaceDetailsResponse(
    val result: Result
): Parcelable
