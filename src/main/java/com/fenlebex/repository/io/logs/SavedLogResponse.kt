/*
 * Holds one saved log record that Jackson maps to and from JSON; every field is nullable and
 * defaults to null, so a payload missing any key still binds.
 */
package com.fenlebex.repository.io.logs

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import java.io.Serializable

/**
 * Null fields are left out when writing, and JSON keys with no matching property are skipped when
 * reading.
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
data class SavedLogResponse(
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

    val id: Long? = null
)  : Serializable
