/*
 * Holds a monthly transaction report read from JSON: an overall total, totals per payment kind and
 * one figure per month, each null when its key is absent.
 */
package com.fenlebex.repository.io.report.transactions.month

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Extra JSON keys are ignored instead of failing the read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ReportByMonth (
    val total: Double? = null,
    val totalCard: String? = null,
    val totalCash: String? = null,
    val totalOthers: String? = null,
    val january: String? = null,
    val february: String? = null,
    val march: String? = null,
    val april: String? = null,
    val may: String? = null,
    val june: String? = null,
    val july: String? = null,
    val august: String? = null,
    val september: String? = null,
    val october: String? = null,
    val november: String? = null,
    val december: String? = null

)
