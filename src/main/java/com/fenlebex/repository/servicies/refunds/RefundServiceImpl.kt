/*
 * Wraps the refund endpoints of the shared RefundClient API for callers that hold a raw access
 * token. Each method prefixes the token with "Bearer ", issues one request and passes it to
 * safeApiCallMessage, so callers always get an ApiResult around the Retrofit response. Filters and
 * paging travel as a single merged query map.
 */
package com.fenlebex.repository.servicies.refunds

import com.fenlebex.repository.api.refund.RefundClient
import com.fenlebex.repository.api.safeApiCallMessage
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.pagination.PageRequest
import com.fenlebex.repository.io.pagination.PageResponse
import com.fenlebex.repository.io.transaction.Transaction
import com.fenlebex.repository.io.transaction.refund.RefundReason
import com.fenlebex.repository.io.transaction.refund.TransactionRefund
import com.fenlebex.repository.mapper.toQueryMap
import com.fenlebex.repository.servicies.ApiResult
import retrofit2.Response

/**
 * The private constructor means the class can only be obtained through INSTANCE.
 */
class RefundServiceImpl private constructor(): RefundService {

    override suspend fun getRefundReasons(token: String): ApiResult<Response<Message<List<RefundReason>>>> = safeApiCallMessage {
        RefundClient.instance.api().getRefundReasons("Bearer $token")
    }

    override suspend fun getRefundableTransactions(
        token: String,
        storeId: Long,
        transactionRefund: TransactionRefund,
        pageRequest: PageRequest
    ): ApiResult<Response<Message<PageResponse<Transaction>>>> = safeApiCallMessage {
        RefundClient.instance.api().getRefundableTransactions(
            token = "Bearer $token",
            storeId = storeId,
            filters = transactionRefund.toQueryMap() + pageRequest.toQueryMap()
        )
    }

    override suspend fun getRefundTransactions(
        token: String,
        storeId: Long,
        storeBranchId: Long,
        transactionRefund: TransactionRefund,
        pageRequest: PageRequest
    ): ApiResult<Response<Message<PageResponse<Transaction>>>> = safeApiCallMessage {
        // Unlike the refundable lookup, this call also scopes results by storeBranchId.
        RefundClient.instance.api().getRefundedTransactions(
            token = "Bearer $token",
            storeId = storeId,
            storeBranchId = storeBranchId,
            filters = transactionRefund.toQueryMap() + pageRequest.toQueryMap()
        )
    }

    companion object{
        /**
         * The default lazy mode is synchronized, so concurrent first accesses still create only
         * one instance.
         */
        val INSTANCE: RefundServiceImpl by lazy { RefundServiceImpl() }
    }
}
