/*
 * Declares Retrofit endpoints for a store branch's sales reports, transaction listings and
 * cash-outs. Most methods return a Call that does nothing until the caller runs execute or
 * enqueue, while cashOutDetail suspends and yields the Response directly. Every method sends the
 * caller's token as the Authorization header, and the store and branch ids travel as URL-encoded
 * path segments.
 */
package com.fenlebex.repository.api.report.transactions

import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.MessageEmpty
import com.fenlebex.repository.io.report.transactions.cut.CashOutsDetailResponse
import com.fenlebex.repository.io.report.transactions.cut.FenlebexReportTransactionsCashOutsRequest
import com.fenlebex.repository.io.report.transactions.cut.FenlebexReportTransactionsCashOutsResponse
import com.fenlebex.repository.io.report.transactions.cut.last_cut.FenlebexReportTransactionsLastCashoutResponse
import com.fenlebex.repository.io.report.transactions.cut.shareCashout.FenlebexReportTransactionsShareCashoutRequest
import com.fenlebex.repository.io.report.transactions.cut.ticket_cut.FenlebexReportTransactionsTicketCashoutResponse
import com.fenlebex.repository.io.report.transactions.day.FenlebexReportTransactionsByDayResponse
import com.fenlebex.repository.io.report.transactions.day.total_sales.FenlebexTotalSalesResponse
import com.fenlebex.repository.io.report.transactions.day.transactions.FenlebexReportTransactionsResponse
import com.fenlebex.repository.io.report.transactions.month.FenlebexReportTransactionsByMonthResponse
import com.fenlebex.repository.io.report.transactions.week.FenlebexReportTransactionsByWeekResponse

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Paths have no leading slash, so Retrofit appends them to the full base URL, path included. A
 * non-2xx reply still completes the Call normally, so callers must check isSuccessful before
 * reading the body.
 */
interface FenlebexReportTransactionsApi {

    /**
     * The day, week and month reports and getTotalSales all hit the same reports endpoint.
     * reportName picks the report on the server, while the method called only fixes which response
     * type the body is parsed into, so the name passed must match the method used.
     */
    @GET("stores/{storeId}/store-branches/{storeBranchId}/reports")
    fun getDayReportTransactions(
        @Header("Authorization") token: String,
        @Path("storeId") storeId: String,
        @Path("storeBranchId") storeBranchId: String,
        @Query("reportName") reportName: String
    ): Call<Message<FenlebexReportTransactionsByDayResponse>>

    @GET("stores/{storeId}/store-branches/{storeBranchId}/reports")
    fun getWeekReportTransactions(
        @Header("Authorization") token: String,
        @Path("storeId") storeId: String,
        @Path("storeBranchId") storeBranchId: String,
        @Query("reportName") reportName: String
    ): Call<Message<FenlebexReportTransactionsByWeekResponse>>

    @GET("stores/{storeId}/store-branches/{storeBranchId}/reports")
    fun getMonthReportTransactions(
        @Header("Authorization") token: String,
        @Path("storeId") storeId: String,
        @Path("storeBranchId") storeBranchId: String,
        @Query("reportName") reportName: String
    ): Call<Message<FenlebexReportTransactionsByMonthResponse>>

    /**
     * Every argument is non-null and always sent. An empty string still goes out as an empty
     * parameter such as searchString= rather than being left out.
     */
    @GET("stores/{storeId}/store-branches/{storeBranchId}/transactions")
    fun getReportTransactions(
        @Header("Authorization") token: String,
        @Path("storeId") storeId: String,
        @Path("storeBranchId") storeBranchId: String,
        @Query("from") from: String,
        @Query("to") to: String,
        @Query("searchString") searchString: String,
        @Query("cardProductType") cardProductType: String,
        @Query("transStatus") transStatus: String,
        @Query("transType") transType: String,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("paymentMethodId") paymentMethodId: String,
        @Query("onlyCount") onlyCount: Boolean
    ): Call<Message<FenlebexReportTransactionsResponse>>

    /**
     * Takes the same filters as getReportTransactions, onlyCount included, but covers the whole
     * store instead of one branch.
     */
    @GET("stores/{storeId}/transactions")
    fun getReportTransactionsV2(
        @Header("Authorization") token: String,
        @Path("storeId") storeId: String,
        @Query("from") from: String,
        @Query("to") to: String,
        @Query("searchString") searchString: String,
        @Query("cardProductType") cardProductType: String,
        @Query("transStatus") transStatus: String,
        @Query("transType") transType: String,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("paymentMethodId") paymentMethodId: String,
        @Query("onlyCount") onlyCount: Boolean
    ): Call<Message<FenlebexReportTransactionsResponse>>

    /**
     * Adds a from and to range to the shared reports call, and both values are sent exactly as
     * given.
     */
    @GET("stores/{storeId}/store-branches/{storeBranchId}/reports")
    fun getTotalSales(
        @Header("Authorization") token: String,
        @Path("storeId") storeId: String,
        @Path("storeBranchId") storeBranchId: String,
        @Query("reportName") reportName: String,
        @Query("from") from: String,
        @Query("to") to: String
    ): Call<Message<FenlebexTotalSalesResponse>>

    /**
     * The request object becomes the POST body through whatever converter the Retrofit instance
     * carries.
     */
    @POST("stores/{storeId}/store-branches/{storeBranchId}/cash-outs")
    fun cashOut(
        @Header("Authorization") token: String,
        @Path("storeId") storeId: String,
        @Path("storeBranchId") storeBranchId: String,
        @Body request: FenlebexReportTransactionsCashOutsRequest
    ): Call<Message<FenlebexReportTransactionsCashOutsResponse>>

    /**
     * Returns MessageEmpty, so the outcome is read only from the HTTP status and the envelope,
     * with cashOutId placed in the path.
     */
    @POST("stores/{storeId}/store-branches/{storeBranchId}/cash-outs/{cashOutId}/send-email")
    fun shareCashOutByEmail(
        @Header("Authorization") token: String,
        @Path("storeId") storeId: String,
        @Path("storeBranchId") storeBranchId: String,
        @Path("cashOutId") cashOutId: Int,
        @Body request: FenlebexReportTransactionsShareCashoutRequest
    ): Call<MessageEmpty>

    /**
     * Lists the branch's cash-outs filtered by search, tip and cashOutType, and sort, page and
     * size decide which ones come back first.
     */
    @GET("stores/{storeId}/store-branches/{storeBranchId}/cash-outs")
    fun getLastCashOut(
        @Header("Authorization") token: String,
        @Path("storeId") storeId: String,
        @Path("storeBranchId") storeBranchId: String,
        @Query("search") search: String,
        @Query("tip") tip: String,
        @Query("sort") sort: String,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("cashOutType") cashOutType: String,
    ): Call<Message<FenlebexReportTransactionsLastCashoutResponse>>

    @GET("stores/{storeId}/store-branches/{storeBranchId}/cash-outs/{cashOutId}")
    fun getTicketCashOut(
        @Header("Authorization") token: String,
        @Path("storeId") storeId: String,
        @Path("storeBranchId") storeBranchId: String,
        @Path("cashOutId") cashOutId: Int
    ): Call<Message<FenlebexReportTransactionsTicketCashoutResponse>>

    /**
     * The Kotlin parameters dateInitial and dateFinal go out as the from and to query parameters.
     * Because it suspends, the Response is returned once the request finishes, with no Call to
     * run.
     */
    @GET("stores/{storeId}/store-branches/{storeBranchId}/cash-out-detail")
    suspend fun cashOutDetail(
        @Header("Authorization") token: String,
        @Path("storeId") storeId: String,
        @Path("storeBranchId") storeBranchId: String,
        @Query("from") dateInitial: String,
        @Query("to") dateFinal: String,
        @Query("cashOutType") cashOutType: String,
        @Query("size") size: Int,
        @Query("page") page: Int
    ): Response<Message<CashOutsDetailResponse>>

}
