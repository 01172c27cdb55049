/*
 * Carries one transaction record between JSON and Kotlin through Jackson; every field is nullable
 * with a null default, so absent keys bind as null.
 */
package com.fenlebex.repository.io.logs

import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import java.io.Serializable
import java.util.Date

/**
 * Each Date is read and written as a string of the pattern shown, whose trailing Z is a numeric
 * offset such as +0100; null fields are omitted on output and unknown keys ignored on input.
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
data class TransactionLog(

    @JsonFormat(pattern="yyyy-MM-dd'T'HH:mm:ss.SSSZ", shape=JsonFormat.Shape.STRING)
    val createdAt : Date? = null,

    @JsonFormat(pattern="yyyy-MM-dd'T'HH:mm:ss.SSSZ", shape=JsonFormat.Shape.STRING)
    val updatedAt : Date? = null,

    val id: Long? = null,

    val amount: Double? = null,

    @JsonFormat(pattern="yyyy-MM-dd'T'HH:mm:ss.SSSZ", shape=JsonFormat.Shape.STRING)
    val transDate : Date? = null,

    val movementType : String? = null,

    val lastFourDigits : String? = null,

    val brand : String? = null,

    val externalId : String? = null

)  : Serializable
