/*
 * Maps a paged transaction response into TransactionPage, copying every paging field unchanged.
 */
@file:JvmName("TransactionPageKt")

package com.fenlebex.repository.io.transaction.refund

import com.fenlebex.repository.io.pagination.PageResponse
import com.fenlebex.repository.io.transaction.Transaction

/**
 * Arguments are positional, so their order must match TransactionPage's constructor.
 */
fun PageResponse<Transaction>.toTransactionPage() = TransactionPage(
    content,
    number,
    pageSize,
    totalElements,
    totalPages,
    last,
    first
)
