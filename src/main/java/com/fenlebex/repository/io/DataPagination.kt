/*
 * Pairs one page of results with its pagination counters, for any element type.
 */
package com.fenlebex.repository.io

data class DataPagination<T>(
    val pagination: Pagination,
    val dataList: List<T>
)
