/*
 * Declares the asynchronous transaction operations for a terminal: posting a financial
 * transaction, querying its status and voucher, and looking up bank data for a bin id or card
 * request. It also covers uploading a signature image or a log file as multipart parts, sending
 * log records and provisioning the terminal. Every method returns nothing and reports through a
 * listener typed to its response payload.
 */
package com.fenlebex.repository.servicies.transactions

import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.MessageEmpty
import com.fenlebex.repository.io.transaction.FinancialTransaction
import com.fenlebex.repository.io.transaction.LogsRequest
import com.fenlebex.repository.io.transaction.LogsResponse
import com.fenlebex.repository.io.transaction.TransactionResponse
import com.fenlebex.repository.io.transaction.bines.BinesResponse
import com.fenlebex.repository.io.transaction.tlv.BinCardRequest
import com.fenlebex.repository.io.transaction.tlv.BinCardResponse
import com.fenlebex.repository.servicies.BaseServiceListener
import okhttp3.MultipartBody

interface TransactionsService {

    /**
     * storeId and storeBranchId are Int here and in statusTransaction but Long in the other
     * methods, so callers holding Long ids must convert.
     */
    fun postFinancialTransaction(
        jwtSession: String,
        storeId: Int,
        storeBranchId: Int,
        terminalId: String,
        transactionRequest: FinancialTransaction,
        listener: TransactionsPostServiceListener
    )

    fun getVoucher(
        jwtSession: String,
        storeId: Long,
        storeBranchId: Long,
        transactionId: String,
        listener: TransactionsGetVoucherServiceListener
    )

    fun statusTransaction(
        jwtSession: String,
        storeId: Int,
        storeBranchId: Int,
        transactionTerminalId: String,
        listener: TransactionsStatusServiceListener
    )

    /**
     * token is nullable in this and the later methods, while the transaction methods above take a
     * non-null jwtSession.
     */
    fun getBankData(
        token: String?,
        storeId: Long,
        storeBranchId: Long,
        binId: String,
        listener: TransactionsBankDataServiceListener
    )

    fun bankData(
        token: String?,
        storeId: Long,
        storeBranchId: Long,
        terminalId: String,
        request: BinCardRequest,
        listener: BankDataServiceListener
    )

    /**
     * Unlike the other methods, storeBranchId comes before storeId here and in sendLogsFile, so
     * positional arguments are easy to swap.
     */
    fun sendSignatureImage(
        storeBranchId: Long,
        storeId: Long,
        transactionId: String,
        token: String?,
        digitalSignature: MultipartBody.Part,
        listener: SendSignatureImageServiceListener
    )

    fun provision(token: String?, storeId: Long, storeBranchId: Long, terminalId: String, listener: ProvisionServiceListener)

    fun sendLogs(
        token: String?,
        storeId: Long,
        storeBranchId: Long,
        terminalId: String,
        logs: LogsRequest,
        listener: LogsListener
    )

    fun sendLogsFile(
        token: String?,
        storeBranchId: Long,
        storeId: Long,
        terminalId: String,
        externalId: String,
        logsFile: MultipartBody.Part,
        listener: LogsFileListener
    )

    /**
     * The listeners below allow a null ErrorResponse on error, except ProvisionServiceListener,
     * whose success type is MessageEmpty and whose error is non-null.
     */
    interface TransactionsPostServiceListener : BaseServiceListener<Message<TransactionResponse>, ErrorResponse?>

    interface TransactionsGetVoucherServiceListener :
        BaseServiceListener<Message<TransactionResponse>, ErrorResponse?>

    interface TransactionsStatusServiceListener :
        BaseServiceListener<Message<TransactionResponse>, ErrorResponse?>

    interface TransactionsBankDataServiceListener : BaseServiceListener<Message<BinesResponse>, ErrorResponse?>

    interface BankDataServiceListener : BaseServiceListener<Message<BinCardResponse>, ErrorResponse?>

    interface SendSignatureImageServiceListener : BaseServiceListener<Message<String>, ErrorResponse?>

    interface ProvisionServiceListener : BaseServiceListener<MessageEmpty, ErrorResponse>

    interface LogsListener : BaseServiceListener<Message<LogsResponse>, ErrorResponse?>

    /**
     * Shares the LogsResponse payload with LogsListener, so both log uploads deliver the same
     * response shape.
     */
    interface LogsFileListener : BaseServiceListener<Message<LogsResponse>, ErrorResponse?>
}
