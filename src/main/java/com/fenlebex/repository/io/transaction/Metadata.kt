/*
 * Carries a transaction's metadata, including its refund type and total, in a form that can be
 * read from JSON, passed in an Android Parcel or Java-serialized.
 */
package com.fenlebex.repository.io.transaction

import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fenlebex.repository.io.transaction.refund.RefundType

import java.io.Serializable

import kotlinx.parcelize.Parcelize

/**
 * Extra JSON fields are ignored, and absent ones stay null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Parcelize
data class Metadata(
    val id: Int? = null,
    val ticketId: Long? = null,
    val description: String? = null,
    val transactionId: String? = null,
    val transType: String? = null,
    val transStatus: String? = null,
    val refundType: RefundType? = null,
    val total: Double? = null
) : Parcelable, Serializable
