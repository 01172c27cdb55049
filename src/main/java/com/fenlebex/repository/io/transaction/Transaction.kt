/*
 * Holds one payment transaction as an immutable data class that Jackson reads from JSON, ignoring
 * unknown properties, and that Android can pass between components as a Parcelable or Java
 * Serializable. Most fields default to empty strings, zero or null. A refund links back to its
 * source through originalTransactionId or the nested originalTransaction, with transactionHistory
 * listing related entries.
 */
package com.fenlebex.repository.io.transaction

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fenlebex.repository.io.transaction.refund.RefundType
import kotlinx.parcelize.Parcelize
import java.io.Serializable
import java.util.Date

/**
 * pendingSignature and ticket have no defaults, so every constructor call must supply them. Only
 * transDate has an explicit JsonFormat pattern, with milliseconds and a numeric zone offset such
 * as +0000. The other Date fields use Jackson's default date handling.
 */
@Parcelize
@JsonIgnoreProperties(ignoreUnknown = true)
data class Transaction(
    val id: String = "",
    val transactionId: String = "",
    val transType: String = "",
    val lastFourDigits: String = "",
    @JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSZ", shape = JsonFormat.Shape.STRING)
    val transDate: Date? = null,
    val creditDate: Date? = null,
    val transStatus: String = "",
    val authCode: String = "",
    val responseCode: String = "",
    val responseMessage: String = "",
    val total: Double = 0.0,
    val amount: Double = 0.0,
    val tip: Double = 0.0,
    val cashBack: Double = 0.0,
    val promotion: String = "",
    val cardNumber: String = "",
    val cardBin: String = "",
    val cardExpirationDate: Date? = null,
    val cvr: String = "",
    val pendingSignature: Boolean,
    val transIn: Date? = null,
    val transOut: Date? = null,
    val storeBranchId: Long = 0L,
    val terminalId: String = "",
    val locationLatitude: Double = 0.0,
    val locationLongitude: Double = 0.0,
    val userId: Long = 0L,
    val paymentMethodId: Long = 0L,
    val ticket: TransactionTicket?,
    val loyaltyId: String = "",
    val cardBrand: String? = "",
    val issuerAuthData: String? = "",
    val description: String? = "",

    val entryMode: Int? = null,
    val cardIssuingBank: String? = null,
    val controlNumber:String = "",

    val digitalSignature: String? = null,

    val refundType: RefundType? = null,
    val refundReasonId: Long? = null,
    val hostReferenceNumber: String? = null,
    val remainingRefundableAmount: Double? = null,
    val originalTransaction: Transaction? = null,
    val originalTransactionId: String? = null,
    val transactionHistory: List<TransactionHistory>? = null
) : Parcelable, Serializable {

}
