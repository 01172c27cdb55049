/*
 * Retrofit declarations for the card-transaction lifecycle on one store terminal. They cover
 * starting a transaction and polling its status, fetching the voucher, BIN lookups, uploading a
 * signature, provisioning, and uploading logs. Every path starts with a slash, so each call
 * resolves against the host root of TransactionClient's base URL. Most calls take an Authorization
 * header that may be null, in which case Retrofit omits the header.
 */
package com.fenlebex.repository.api.transaction

import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.MessageEmpty
import com.fenlebex.repository.io.transaction.FinancialTransaction
import com.fenlebex.repository.io.transaction.LogsRequest
import com.fenlebex.repository.io.transaction.LogsResponse
import com.fenlebex.repository.io.transaction.TransactionResponse
import com.fenlebex.repository.io.transaction.bines.BinesResponse
import com.fenlebex.repository.io.transaction.tlv.BinCardRequest
import com.fenlebex.repository.io.transaction.tlv.BinCardResponse

import okhttp3.MultipartBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface TransactionApi {

    /**
     * Store and branch are Int here and in statusTransaction, but Long in every other method, so
     * callers convert the ID types differently per call.
     */
    @POST("/stores/{storeId}/store-branches/{storeBranchId}/store-terminals/{terminalId}/start-transaction")
    fun financialTransaction(
        @Header("Authorization") bearerJwt: String?,
        @Path(value = "storeId") store: Int,
        @Path(value = "storeBranchId") storeBranch: Int,
        @Path(value = "terminalId") terminal: String,
        @Body chipTransactionRequest: FinancialTransaction
    ): Call<Message<TransactionResponse>>

    /**
     * The status is looked up by the terminal-side transaction ID, not by store terminal, and the
     * response has the same shape as financialTransaction's. That lets one handler serve both the
     * start and the polling.
     */
    @GET("/stores/{storeId}/store-branches/{storeBranchId}/store-terminals/transactions/{transactionTerminalId}")
    fun statusTransaction(
        @Header("Authorization") bearerJwt: String?,
        @Path(value = "storeId") store: Int,
        @Path(value = "storeBranchId") storeBranch: Int,
        @Path(value = "transactionTerminalId") terminal: String
    ): Call<Message<TransactionResponse>>

    /**
     * The voucher is addressed by the server's transactionId at branch level, without the terminal
     * segment.
     */
    @GET("/stores/{storeId}/store-branches/{storeBranchId}/transactions/{transactionId}/ticket")
    fun getVoucher(
        @Header("Authorization") bearerJwt: String?,
        @Path(value = "storeId") store: Long,
        @Path(value = "storeBranchId") storeBranch: Long,
        @Path(value = "transactionId") transactionId: String
    ): Call<Message<TransactionResponse>>

    /**
     * getBankData resolves a BIN with a GET on its ID, while bankData posts a BinCardRequest to
     * the terminal.
     */
    @GET("/stores/{storeId}/store-branches/{storeBranchId}/store-terminals/bines/{binId}")
    fun getBankData(
        @Header("Authorization") bearerJwt: String?,
        @Path(value = "storeId") store: Long,
        @Path(value = "storeBranchId") storeBranch: Long,
        @Path(value = "binId") binId: String
    ): Call<Message<BinesResponse>>

    /**
     * Multipart lets the voucher file stream as a form part. The part's name and content type come
     * from the MultipartBody.Part the caller builds.
     */
    @Multipart
    @POST("/stores/{storeId}/store-branches/{storeBranchId}/transactions/{transactionId}/digital-sign")
    fun sendDigitalSignature(
        @Header("Authorization") bearerJwt: String?,
        @Path(value = "storeId") store: Long,
        @Path(value = "storeBranchId") storeBranch: Long,
        @Path(value = "transactionId") transactionId: String,
        @Part voucher: MultipartBody.Part
    ): Call<Message<String>>

    /**
     * Only this call requires a non-null bearer token, and it returns MessageEmpty because no
     * payload comes back.
     */
    @POST("/stores/{storeId}/store-branches/{storeBranchId}/store-terminals/{terminalId}/provision")
    fun provision(
        @Header("Authorization") bearerJwt: String,
        @Path(value = "storeId") store: Long,
        @Path(value = "storeBranchId") storeBranch: Long,
        @Path(value = "terminalId") terminal: String
    ): Call<MessageEmpty>

    @POST("/stores/{storeId}/store-branches/{storeBranchId}/store-terminals/{terminalId}/bin-cards")
    fun bankData(
        @Header("Authorization") bearerJwt: String?,
        @Path(value = "storeId") store: Long,
        @Path(value = "storeBranchId") storeBranch: Long,
        @Path(value = "terminalId") binId: String,
        @Body binCardRequest: BinCardRequest
    ): Call<Message<BinCardResponse>>

    /**
     * This overload sends the logs as a JSON body.
     */
    @POST("/stores/{storeId}/store-branches/{storeBranchId}/store-terminals/{terminalId}/upload-logs")
    fun sendLogs(
        @Header("Authorization") bearerJwt: String?,
        @Path(value = "storeId") store: Long,
        @Path(value = "storeBranchId") storeBranch: Long,
        @Path(value = "terminalId") terminalId: String,
        @Body logs: LogsRequest
    ): Call<Message<LogsResponse>>

    /**
     * Same endpoint as the JSON overload, but this one sends a multipart file and adds externalId
     * as a query parameter. Kotlin tells the two apart by their parameter lists.
     */
    @Multipart
    @POST("/stores/{storeId}/store-branches/{storeBranchId}/store-terminals/{terminalId}/upload-logs")
    fun sendLogs(
        @Header("Authorization") bearerJwt: String?,
        @Path(value = "storeId") store: Long,
        @Path(value = "storeBranchId") storeBranch: Long,
        @Path(value = "terminalId") terminalId: String,
        @Query(value = "externalId") externalId: String,
        @Part voucher: MultipartBody.Part
    ): Call<Message<LogsResponse>>
}
