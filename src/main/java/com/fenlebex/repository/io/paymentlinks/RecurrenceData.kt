/*
 * Shared base for payment-link recurrence payloads. It is abstract, so Jackson can only build it
 * through a concrete subclass, while every store, amount, flag and status field stays nullable.
 */
package com.fenlebex.repository.io.paymentlinks

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import java.math.BigDecimal

/**
 * Timestamps here stay raw strings, so no date pattern is checked. Null fields are dropped when
 * writing, and extra JSON keys are skipped when reading.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
abstract class RecurrenceData(
    val storeId: Long? = null,
    val storeBranchId: Long? = null,
    val amount: BigDecimal? = null,
    val description: String? = null,
    val concept: String? = null,
    val requiresShipping: Boolean? = null,
    val tip: Boolean? = null,
    val isRecurrent: Boolean? = null,
    val msi: String? = null,
    val activatedMsi: Boolean? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    val lastRecurrence: String? = null,
    val orderType: String? = null,
    val orderStatus: String? = null,
    val hasExpired: Boolean? = null
)
