/*
 * Holds one card payment transaction as an immutable data class that Jackson builds from JSON,
 * with most fields defaulting to empty strings, zero amounts or null. The two annotated date
 * fields are read and written as strings with milliseconds and a numeric zone offset, while
 * cardExpirationDate has no format and takes Jackson's default Date handling.
 */
package com.fenlebex.repository.io.transaction

import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import java.io.Serializable
import java.util.Date

/**
 * Unknown JSON properties are skipped rather than failing the whole ticket, and visible alone has
 * no default value.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class TransactionTicket(
    val ticketId: Long = 0,
    val transType: String = "",
    val hostReferenceNumber: String? = "",
    val cardLastFourDigits: String = "",
    val cardHolderName: String = "",
    val cardProductType: String = "",
    val cardExpirationDate: Date? = null,
    val cardIssuingBank: String = "",
    @JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSZ", shape = JsonFormat.Shape.STRING)
    val transDate: Date? = null,
    @JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSZ", shape = JsonFormat.Shape.STRING)
    val creditDate: Date? = null,
    val authCode: String = "",
    val authResponseCode: String = "",
    val authResponseMessage: String = "",
    val tip: Double = 0.0,
    val cashBack: Double = 0.0,
    val amount: Double = 0.0,
    val total: Double = 0.0,
    val promotion: String = "",
    val aid: String? = "",
    val tvr: String? = "",
    val tsi: String? = "",
    val apn: String? = "",
    val arqc: String? = "",
    val cvr: CVR? = CVR.UNKNOWN,
    val merchantId: String = "",
    val paymentMethod: String = "",
    val visible: Boolean?,
    val loyaltyId: String = "",
    val cardBrand: String? = "",
    val user: User? = null
) : Serializable
