/*
 * Holds one status-history entry that Jackson reads from JSON and that can also be passed as
 * Parcelable or Serializable.
 */
package com.fenlebex.repository.io.transaction

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import java.io.Serializable
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * Unknown JSON fields are ignored, and every property defaults to null, so absent keys stay null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Parcelize
data class TransactionHistory(
    val status: String? = null,
    val reason: String? = null,
    val metadata: Metadata? = null,
    @JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSZ", shape = JsonFormat.Shape.STRING)
    val createdAt: Date? = null,
) : Parcelable, Serializable
