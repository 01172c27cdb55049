/*
 * Declares suspend Retrofit endpoints for refund reasons and for paged lists of refundable or
 * refunded transactions. Each one sends the caller's token as the Authorization header and returns
 * the raw Response, with the body wrapped in Message and paged results also in PageResponse.
 */
package com.fenlebex.repository.api.refund

import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.pagination.PageResponse
import com.fenlebex.repository.io.transaction.Transaction
import com.fenlebex.repository.io.transaction.refund.RefundReason

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * Paths start with a slash, so Retrofit resolves them against the host of the base URL and drops
 * any path the base URL carries. A null token makes Retrofit leave out the Authorization header.
 * filters becomes one query parameter per map entry, each value converted to a string.
 */
interface RefundApi {
    /**
     * Fetches the list of refund reasons.
     * @param token Shared authorization token.
     * @return Result of the API request.
     */
    @GET("/api/refunds/reason")
    suspend fun getRefundReasons(
        @Header("Authorization") token: String?
    ): Response<Message<List<RefundReason>>>

    /**
     * Fetches a page of refundable transactions of a store.
     * @param token Shared authorization token.
     * @param storeId Store id.
     * @param filters Query parameters.
     * @return Result of the API request.
     */
    @GET("/stores/{storeId}/transactions/refundable")
    suspend fun getRefundableTransactions(
        @Header("Authorization") token: String?,
        @Path("storeId") storeId: Long,
        @QueryMap filters: Map<String, @JvmSuppressWildcards Any>
    ): Response<Message<PageResponse<Transaction>>>

    /**
     * Fetches a page of refunded transactions of a store branch.
     * @param token Shared authorization token.
     * @param storeId Store id.
     * @param storeBranchId Store branch id.
     * @param filters Query parameters.
     * @return Result of the API request.
     */
    @GET("/stores/{storeId}/store-branches/{storeBranchId}/transactions/refund")
    suspend fun getRefundedTransactions(
        @Header("Authorization") token: String?,
        @Path("storeId") storeId: Long,
        @Path("storeBranchId") storeBranchId: Long,
        @QueryMap filters: Map<String, @JvmSuppressWildcards Any>
    ): Response<Message<PageResponse<Transaction>>>

}
