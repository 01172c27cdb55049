/*
 * Describes one payment link as read from JSON, and is Parcelable so it can be passed in an
 * Android Bundle or Intent.
 */
package com.fenlebex.repository.io.paymentlinks.get_links

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import kotlinx.parcelize.Parcelize

/**
 * Unknown JSON fields are skipped, so extra server properties don't break parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Parcelize
data class Link(
    val externalId: String,
    val permanlink: String,
    val concept: String,
    val description: String,
    val amount: String,
    val tip: Boolean,
    val msi: List<Int>,
    val storeBranchId: Int,
    val storeId: Int,
    val userId: Int,
    val status: String,
    val orderNumber: String,
    val createAt: String
): Parcelable
