/*
 * Wraps an optional ReportByWeek that outside code can read but not reassign.
 */
package com.fenlebex.repository.io.report.transactions.week

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class FenlebexReportTransactionsByWeekResponse {
    /**
     * Stays null unless set during deserialization.
     */
    var reportByWeek: ReportByWeek? = null
        private set
}
