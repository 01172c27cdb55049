/*
 * Declares endpoints to upload a terminal log file with its transaction metadata and to page
 * through a terminal's saved logs within a store branch. The upload and getLogs return Calls that
 * the caller must execute or enqueue. The suspend listing returns a Response directly.
 */
package com.fenlebex.repository.api.logs

import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.logs.LogsResponse
import com.fenlebex.repository.io.logs.SavedLogResponse

import okhttp3.MultipartBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface LogApi {

    /**
     * In this multipart form the file is the only body part, while all metadata, including the
     * dotted transactionLog fields, goes in the query string.
     */
    @Multipart
    @POST("/stores/{storeId}/store-branches/{storeBranchId}/store-terminals/{terminalIdPath}/logs")
    fun saveLog(
        @Header("Authorization") jwtSession: String?,
        @Path("storeId") storeId: Long,
        @Path("storeBranchId") storeBranchId: Long,
        @Path("terminalIdPath") terminalIdPath: String,
        @Query("deviceModel") deviceModel: String,
        @Query("systemVersion") systemVersion: String,
        @Query("appVersion") appVersion: String,
        @Query("typeApplication") typeApplication: String,
        @Query("typeLog") typeLog: String,
        @Query("transactionLog.amount") transactionLogAmount: String,
        @Query("transactionLog.transDate") transactionLogTransDate: String,
        @Query("transactionLog.transType") transactionLogTransType: String,
        @Query("transactionLog.movementType") transactionLogMovementType: String,
        @Query("transactionLog.lastFourDigits") transactionLogLastFourDigits: String,
        @Query("transactionLog.brand") transactionLogBrand: String,
        @Query("transactionLog.externalId") transactionLogExternalId: String,
        @Query("transactionLog.bin") transactionLogBin: String,
        @Query("terminalId") terminalIdQuery: String,
        @Query("externalId") externalIdQuery: String,
        @Query("logDate") logDate: String,
        @Part log: MultipartBody.Part
    ): Call<Message<SavedLogResponse>>


    @GET("/stores/{storeId}/store-branches/{storeBranchId}/store-terminals/{terminalId}/logs")
    fun getLogs(
        @Header("Authorization") jwtSession: String?,
        @Path("storeId") storeId: Long,
        @Path("storeBranchId") storeBranchId: Long,
        @Path("terminalId") terminalId: String,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("terminalId") terminalIdQuery: String,
        @Query("dateIn") dateIn: String,
        @Query("dateOut") dateOut: String,
        @Query("typeLog") typeLog: String,
        @Query("transactionLog.movementType") transactionLogMovementType: String
    ): Call<Message<LogsResponse>>

    /**
     * Uses the same URL and parameters as getLogs, but the body is parsed straight into
     * LogsResponse, not a Message envelope. HTTP errors come back as an unsuccessful Response.
     */
    @GET("/stores/{storeId}/store-branches/{storeBranchId}/store-terminals/{terminalId}/logs")
    suspend fun getLogsSuspendFunction(
        @Header("Authorization") jwtSession: String?,
        @Path("storeId") storeId: Long,
        @Path("storeBranchId") storeBranchId: Long,
        @Path("terminalId") terminalId: String,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("terminalId") terminalIdQuery: String,
        @Query("dateIn") dateIn: String,
        @Query("dateOut") dateOut: String,
        @Query("typeLog") typeLog: String,
        @Query("transactionLog.movementType") transactionLogMovementType: String
    ): Response<LogsResponse>

}
