/*
 * Holds one page of cash-out detail rows with its paging counters, read leniently by Jackson.
 */
package com.fenlebex.repository.io.report.transactions.cut

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fenlebex.repository.mapper.Mapper

/**
 * A missing detail key yields an empty list rather than null, while the paging counters stay null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CashOutsDetailResponse(
    val totalPage: Int? = null,
    val page: Int? = null,
    val detail: List<CashOutsDetailTransaction> = emptyList()
): Mapper()
