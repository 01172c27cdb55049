/*
 * Lists the sales report groupings: by day, week or month.
 */
package com.fenlebex.repository.io.report.transactions

enum class SalesType{
    SALES_BY_DAY, SALES_BY_WEEK, SALES_BY_MONTH
}
