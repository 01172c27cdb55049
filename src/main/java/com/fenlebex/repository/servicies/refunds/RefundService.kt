/*
 * Declares refund operations that, unlike the places services, hand their result back as an
 * ApiResult wrapping the Retrofit response. The listing calls take a token, a store id, a
 * TransactionRefund filter and a PageRequest, and return a page of transactions inside a Message.
 */
package com.fenlebex.repository.servicies.refunds

import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.pagination.PageRequest
import com.fenlebex.repository.io.pagination.PageResponse
import com.fenlebex.repository.io.transaction.Transaction
import com.fenlebex.repository.io.transaction.refund.RefundReason
import com.fenlebex.repository.io.transaction.refund.TransactionRefund
import com.fenlebex.repository.servicies.ApiResult
import retrofit2.Response

interface RefundService {

    suspend fun getRefundReasons(token: String): ApiResult<Response<Message<List<RefundReason>>>>

    suspend fun getRefundableTransactions(
        token: String,
        storeId: Long,
        transactionRefund: TransactionRefund,
        pageRequest: PageRequest
    )
            : ApiResult<Response<Message<PageResponse<Transaction>>>>

    /**
     * Same shape as getRefundableTransactions, but also scoped to a store branch.
     */
    suspend fun getRefundTransactions(
        token: String,
        storeId: Long,
        storeBranchId: Long,
        transactionRefund: TransactionRefund,
        pageRequest: PageRequest
    ): ApiResult<Response<Message<PageResponse<Transaction>>>>
}
