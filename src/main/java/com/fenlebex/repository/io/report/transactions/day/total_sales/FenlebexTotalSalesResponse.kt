/*
 * Wraps a ReportSale under the reportSale key, which is left null when the key is absent.
 */
package com.fenlebex.repository.io.report.transactions.day.total_sales

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Unrecognized JSON properties are dropped without error.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class FenlebexTotalSalesResponse(
    val reportSale: ReportSale? = null
)
