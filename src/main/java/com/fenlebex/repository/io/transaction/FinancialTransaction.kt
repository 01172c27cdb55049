/*
 * Holds one transaction record that Jackson maps to and from JSON and that Android can pass
 * between components as a Parcelable.
 */
package com.fenlebex.repository.io.transaction

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fenlebex.repository.io.transaction.refund.RefundType
import kotlinx.parcelize.Parcelize

/**
 * Every property defaults to null, so callers set only what applies; NON_NULL omits unset fields
 * from the JSON and ignoreUnknown tolerates extra incoming fields. The four var properties can be
 * filled in after construction.
 */
@Parcelize
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
data class FinancialTransaction(
    val description: String? = null,
    val transType: String? = null,
    val transactionId: String? = null,
    val card: Card? = null,
    val ksn: String? = null,
    val locationLatitude: Double? = null,
    val locationLongitude: Double? = null,
    val paymentMethodId: Int? = null,
    val pendingSignature: Boolean? = null,
    val promotion: String? = null,
    val terminalId: String? = null,
    val externalId: String? = null,
    val total: Total? = null,
    var controlNumber: String? = null,
    var reverseType: String? = null,
    var version:String? = null,
    var platform:String? = null,
    val refundReasonId: Long? = null,
    val hostReferenceNumber: String? = null,
    val refundType: RefundType? = null,
    val targetId: String? = null
):Parcelable
