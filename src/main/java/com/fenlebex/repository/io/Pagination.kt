/*
 * Counters that DataPagination carries beside each page of data.
 */
package com.fenlebex.repository.io

data class Pagination(
    val totalRows: Int,
    val limit: Int,
    val currentPage: Int,
    val totalPages: Int
)
