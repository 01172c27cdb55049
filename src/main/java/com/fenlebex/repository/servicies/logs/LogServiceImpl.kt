/*
 * Sends log uploads and log queries for a store terminal to a remote log API and reports each
 * outcome through a listener. Both listener-based methods obtain the API from LogClient, prefix
 * the session token with "Bearer ", and enqueue the call so it runs asynchronously. A 2xx reply
 * goes to onSuccess. Any other status has its error body parsed into an ErrorResponse for onError.
 * Transport failures and parse failures both go to onFailure.
 */
package com.fenlebex.repository.servicies.logs

import com.fasterxml.jackson.databind.ObjectMapper
import com.fenlebex.repository.api.logs.LogApi
import com.fenlebex.repository.api.logs.LogClient
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.logs.LogParams
import com.fenlebex.repository.io.logs.LogsResponse
import com.fenlebex.repository.io.logs.SavedLogResponse
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The private constructor makes INSTANCE the only way to obtain this service.
 */
class LogServiceImpl private constructor(): LogsService {

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so the instance is built once, on first access,
         * even under concurrent callers.
         */
        val INSTANCE: LogServiceImpl by lazy{
            LogServiceImpl()
        }
    }

    override fun saveLog(
        jwtSession: String?,
        storeBranchId: Long,
        storeId: Long,
        terminalId: String,
        logParams: LogParams,
        logsFile: MultipartBody.Part,
        listener: LogsService.LogFileListener
    ) {
       // The API is fetched from LogClient on every call rather than cached in a field.
       val api:LogApi = LogClient.instance.api()
        val token = "Bearer $jwtSession"

        // Every absent LogParams field is sent as an empty string, so each part of the upload
        // carries a non-null value.
        val deviceModel = logParams.deviceModel ?: ""
        val systemVersion = logParams.systemVersion ?: ""
        val appVersion = logParams.appVersion ?: ""
        val type = logParams.typeApplication ?: ""
        val typeLog = logParams.typeLog ?: ""
        val transactionLogAmount = logParams.transactionLogAmount ?: ""
        val transactionLogTransDate = logParams.transactionLogTransDate ?: ""
        val transactionLogTransType = logParams.transactionLogTransType ?: ""
        val transactionLogMovementType = logParams.transactionLogMovementType ?: ""
        val transactionLogLastFourDigits = logParams.transactionLogLastFourDigits ?: ""
        val transactionLogBrand = logParams.transactionLogBrand ?: ""
        val transactionLogExternalId = logParams.transactionLogExternalId ?: ""
        val transactionLogBin = logParams.transactionLogBin ?: ""
        val terminalLogsId = logParams.terminalId ?: ""
        val externalId = logParams.externalId ?: ""
        val logDate = logParams.logDate ?: ""

        // The API takes storeId before storeBranchId, which is the reverse of this method's
        // parameter order. enqueue returns at once, and the listener is called later from
        // Retrofit's callback.
        api.saveLog(token, storeId, storeBranchId, terminalId, deviceModel, systemVersion, appVersion, type, typeLog, transactionLogAmount,
            transactionLogTransDate, transactionLogTransType, transactionLogMovementType, transactionLogLastFourDigits,
            transactionLogBrand, transactionLogExternalId, transactionLogBin, terminalLogsId, externalId, logDate, logsFile).enqueue(object : Callback<Message<SavedLogResponse>>{
            override fun onResponse(
                call: Call<Message<SavedLogResponse>>,
                responseSaved: Response<Message<SavedLogResponse>>
            ) {
                // isSuccessful is true only for HTTP 200–299, and only then is the typed body
                // passed on.
                if (responseSaved.isSuccessful){
                    listener.onSuccess(responseSaved)
                }else{
                    // If the error body is absent or cannot be read as an ErrorResponse, it throws
                    // here and is reported through onFailure instead of onError.
                    try {
                        val mapper = ObjectMapper()
                        val errorResponse = mapper.readValue(responseSaved.errorBody()?.string(), ErrorResponse::class.java)
                        listener.onError(errorResponse)
                    }catch (e:Throwable){
                        listener.onFailure(e)
                    }
                }
            }
            // Reached when no HTTP response arrives at all, for example a connection error, or
            // when the call fails before a status can be checked.
            override fun onFailure(call: Call<Message<SavedLogResponse>>, t: Throwable) {
                listener.onFailure(t)
            }
        })
    }

    /**
     * Requests one page of logs filtered by date range, log type and movement type, using the same
     * storeId-before-storeBranchId order and the same success, error and failure routing as
     * saveLog.
     */
    override fun getLogs(jwtSession:String?, storeBranchId: Long, storeId: Long, terminalId: String, page: Int, size: Int, dateIn: String, dateOut: String, typeLog:String, transactionLogMovementType:String, listener: LogsService.GetLogsListener) {
        val api = LogClient.instance.api()
        api.getLogs("Bearer $jwtSession", storeId, storeBranchId, terminalId, page, size, terminalId, dateIn, dateOut, typeLog, transactionLogMovementType).enqueue(object:
            Callback<Message<LogsResponse>> {
            override fun onResponse(
                call: Call<Message<LogsResponse>>,
                response: Response<Message<LogsResponse>>
            ) {
                if (response.isSuccessful){
                    listener.onSuccess(response)
                }else{
                    try{
                        val mapper = ObjectMapper()
                        val errorResponse = mapper.readValue(response.errorBody()?.string(), ErrorResponse::class.java)
                        listener.onError(errorResponse)
                    }catch (e:Throwable){
                        listener.onFailure(e)
                    }
                }
            }

            override fun onFailure(call: Call<Message<LogsResponse>>, t: Throwable) {
                listener.onFailure(t)
            }
        })
    }

    /**
     * Runs the same log query through the API's suspend variant, suspending the calling coroutine
     * until the request completes, with no listener involved, and hands back its Response.
     */
    suspend fun getLogsSuspend(jwtSession:String?, storeBranchId: Long, storeId: Long, terminalId: String, page: Int, size: Int, dateIn: String, dateOut: String, typeLog:String, transactionLogMovementType:String): Response<LogsResponse>{
        val api = LogClient.instance.api()
        return api.getLogsSuspendFunction("Bearer $jwtSession", storeId, storeBranchId, terminalId, page, size, terminalId, dateIn, dateOut, typeLog, transactionLogMovementType)
    }
}
