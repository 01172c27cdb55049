/*
 * Wraps a card's EMV tag data as one TLV string for parcels and JSON.
 */
package com.fenlebex.repository.io.transaction

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonInclude
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonInclude(JsonInclude.Include.NON_NULL)
data class EMVTags(
    val tlv: String
) : Parcelable
