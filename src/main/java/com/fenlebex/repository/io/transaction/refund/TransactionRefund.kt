/*
 * Holds optional transaction values that Jackson can write as JSON and that can be passed between
 * Android components as a Parcelable.
 */
package com.fenlebex.repository.io.transaction.refund

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonInclude
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

/**
 * Every property defaults to null, and NON_NULL makes Jackson leave unset properties out of the
 * JSON, so callers set only the values they need. Parcelize generates the parcel code from the
 * constructor properties.
 */
@Parcelize
@JsonInclude(JsonInclude.Include.NON_NULL)
data class TransactionRefund(
    val from: String? = null,
    val to: String? = null,
    val search: String? = null,
    val transactionId: String? = null,
    val transType: String? = null,
    val referenceNumber: String? = null,
    val hostReferenceNumber: String? = null,
    val lastFourDigits: String? = null,
    val authCode: String? = null,
    val transStatus: List<String>? = null,
    val total: BigDecimal? = null,
    val storeBranchId: Long? = null,
    val terminalId: String? = null,
    val userId: Long? = null,
    val ticketId: Long? = null,
    val merchantId: String? = null,
    val controlNumber: String? = null,
    val externalId: String? = null,
) : Parcelable
