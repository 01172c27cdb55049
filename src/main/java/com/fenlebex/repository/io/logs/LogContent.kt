/*
 * Describes one log entry for JSON: its origin ids, device and app details, log text and flags,
 * and an optional transaction record.
 */
package com.fenlebex.repository.io.logs

import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import java.util.Date

/**
 * Nulls are omitted on write and unknown fields skipped on read, so partial payloads round-trip.
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
data class LogContent(
    @JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSZ", shape = JsonFormat.Shape.STRING)
    val createdAt: Date? = null,
    @JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSZ", shape = JsonFormat.Shape.STRING)
    val updatedAt: Date? = null,
    val userId: Long? = null,
    val storeId: Long? = null,
    val storeBranchId: Long? = null,
    val terminalId: String? = null,
    val deviceModel: String? = null,
    val systemVersion: String? = null,
    val appVersion: String? = null,
    val typeApplication: String? = null,
    val typeLog: String? = null,
    val log: String? = null,
    val sendBo: Boolean? = null,
    val activated: Boolean? = null,
    val transactionLog: TransactionLog? = null,
    @JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSZ", shape = JsonFormat.Shape.STRING)
    val logDate: Date? = null,
    val id: Long? = null,
)
