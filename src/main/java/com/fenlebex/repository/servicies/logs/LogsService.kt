/*
 * Declares the log service contract: an asynchronous multipart log upload and a paged, filtered
 * log query. Each operation reports through its own listener type, which fixes the success payload
 * to the matching Message type and the error payload to ErrorResponse.
 */
package com.fenlebex.repository.servicies.logs

import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.logs.LogParams
import com.fenlebex.repository.io.logs.LogsResponse
import com.fenlebex.repository.io.logs.SavedLogResponse
import com.fenlebex.repository.servicies.BaseServiceListener
import okhttp3.MultipartBody

interface LogsService {
    fun saveLog(jwtSession: String?, storeBranchId: Long, storeId: Long,  terminalId: String, logParams:LogParams, logsFile: MultipartBody.Part, listener: LogFileListener)
    fun getLogs(jwtSession:String?, storeBranchId: Long, storeId: Long, terminalId: String, page: Int, size: Int, dateIn: String, dateOut: String, typeLog: String, transactionLogMovementType: String, listener: GetLogsListener)

    /**
     * Specializing BaseServiceListener here lets callers implement one named type per operation.
     */
    interface GetLogsListener: BaseServiceListener<Message<LogsResponse>, ErrorResponse>
    interface LogFileListener: BaseServiceListener<Message<SavedLogResponse>, ErrorResponse>
}
