/*
 * Holds a transaction's card data, parcelable on Android and written to JSON by Jackson.
 */
package com.fenlebex.repository.io.transaction

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonInclude
import kotlinx.parcelize.Parcelize

/**
 * Null fields are left out of the JSON output.
 */
@Parcelize
@JsonInclude(JsonInclude.Include.NON_NULL)
data class Card(
    val cvr: CVR?,
    val entryMode: Int?,
    val track1: String? = null,
    val track2: String? = null,
    val emvTags: EMVTags? = null,
    val cvv2: String? = null,
    ) : Parcelable
