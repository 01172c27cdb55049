/*
 * Holds a single total sale amount read from JSON as a nullable Double.
 */
package com.fenlebex.repository.io.report.transactions.day.total_sales

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Unknown JSON keys are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ReportSale(
    val totalSale: Double? = null
)
