/*
 * Requests one page of cash-out details between two date strings, filtered by cash-out type.
 */
package com.fenlebex.repository.io.report.transactions.cut

import com.fenlebex.repository.mapper.Mapper

data class CashOutsDetailRequest(
    val dateInitial: String,
    val dateFinal: String,
    val cashOutType: String,
    val size: Int,
    val page: Int
): Mapper()
