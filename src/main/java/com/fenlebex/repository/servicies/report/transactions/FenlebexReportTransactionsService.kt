/*
 * Declares the store reporting operations: summarized transactions per day, week and month, paged
 * transaction searches, total sales for a date range, and partial cash-outs with their list,
 * ticket and email sharing. Every call takes the session token plus store and branch ids (the V2
 * search omits the branch) and returns nothing. Its outcome reaches the caller through a listener
 * whose type fixes the success payload to a Message of the matching response and the error to
 * ErrorResponse. cashOutDetail is the exception: a suspend call that hands back an ApiResult
 * wrapping the Retrofit Response, so the caller awaits it instead of passing a listener.
 */
package com.fenlebex.repository.servicies.report.transactions

import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.MessageEmpty
import com.fenlebex.repository.io.report.transactions.cut.CashOutsDetailRequest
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
import com.fenlebex.repository.servicies.ApiResult
import com.fenlebex.repository.servicies.BaseServiceListener
import retrofit2.Response

/**
 * Each method takes its own nested listener type, and each of those listeners pins its generic
 * arguments, so an implementation of one method cannot deliver a different response class.
 */
interface FenlebexReportTransactionsService {
    //Reporte de Transsacciones Resumido Diario
    fun getReportTransactionsByDay(
        token: String,
        storeId: String,
        storeBranchId: String,
        reportName: String,
        listener: ReportTransactionsByDayListener
    )

    //Reporte de Transsacciones Resumido por semana
    fun getReportTransactionsByWeek(
        token: String,
        storeId: String,
        storeBranchId: String,
        reportName: String,
        listener: ReportTransactionsByWeekListener
    )

    /**
     * The monthly summary takes the same inputs as the day and week variants; only the listener
     * type, and so the response class, differs.
     */
    fun getReportTransactionsByMonth(
        token: String,
        storeId: String,
        storeBranchId: String,
        reportName: String,
        listener: ReportTransactionsByMonthListener
    )

    /**
     * Every filter is passed as a String, and page and size select the slice of results; onlyCount
     * is passed alongside them as a Boolean.
     */
    fun getTransactions(
        token: String,
        storeId: String,
        storeBranchId: String,
        from: String,
        to: String,
        searchString: String,
        cardProductType: String,
        transStatus: String,
        transType: String,
        page: Int,
        size: Int,
        paymentMethodId: String,
        onlyCount: Boolean,
        listener: ReportTransactionsListener
    )

    /**
     * It has the same parameters as getTransactions minus storeBranchId and reports through the
     * same ReportTransactionsListener, so both deliver a Message of
     * FenlebexReportTransactionsResponse.
     */
    fun getTransactionsV2(
        token: String,
        storeId: String,
        from: String,
        to: String,
        searchString: String,
        cardProductType: String,
        transStatus: String,
        transType: String,
        page: Int,
        size: Int,
        paymentMethodId: String,
        onlyCount: Boolean,
        listener: ReportTransactionsListener
    )

    /**
     * It adds a from/to range to the store, branch and reportName inputs, and the result arrives
     * as a Message of FenlebexTotalSalesResponse.
     */
    fun getTotalSales(
        token: String,
        storeId: String,
        storeBranchId: String,
        reportName: String,
        from:String,
        to:String,
        listener: TotalSalestener
    )


    //Cortes Parciales
    fun cashOut(
        token: String,
        storeId: String,
        storeBranchId: String,
        request: FenlebexReportTransactionsCashOutsRequest,
        listener: CashOutListener
    )

    //Lista de Cortes
    fun getLastCashOut (
        token: String,
        storeId: String,
        storeBranchId: String,
        search: String,
        tip: String,
        sort: String,
        page: Int,
        size:Int,
        cashOutType: String,
        listener: LastCashOutListener
    )

    //Ticket de Cortes
    fun getTicketCashOut(
        token: String,
        storeId: String,
        storeBranchId: String,
        cashoutId: Int,
        listener: TicketCashOutListener
    )

    //Enviar Ticket de 'Corte' por email
    fun shareCashoutByEmail(
        token: String,
        storeId: String,
        storeBranchId: String,
        cashOutId:Int,
        request: FenlebexReportTransactionsShareCashoutRequest,
        listener: TicketShareCashOutListener
    )

    //Reporte de cortes
    suspend fun cashOutDetail(
        token: String,
        storeId: String,
        storeBranchId: String,
        cashOutsDetailRequest : CashOutsDetailRequest
    ): ApiResult<Response<Message<CashOutsDetailResponse>>>

    /**
     * Each nested listener adds no members of its own; it only fixes BaseServiceListener's
     * generics, so an implementer gets callbacks typed to that report's response and to
     * ErrorResponse.
     */
    interface ReportTransactionsListener :
        BaseServiceListener<Message<FenlebexReportTransactionsResponse>, ErrorResponse>

    interface ReportTransactionsByDayListener :
        BaseServiceListener<Message<FenlebexReportTransactionsByDayResponse>, ErrorResponse>
    interface ReportTransactionsByWeekListener :
        BaseServiceListener<Message<FenlebexReportTransactionsByWeekResponse>, ErrorResponse>
    interface ReportTransactionsByMonthListener :
        BaseServiceListener<Message<FenlebexReportTransactionsByMonthResponse>, ErrorResponse>
    interface CashOutListener :
        BaseServiceListener<Message<FenlebexReportTransactionsCashOutsResponse>, ErrorResponse>
    interface LastCashOutListener :
        BaseServiceListener<Message<FenlebexReportTransactionsLastCashoutResponse>, ErrorResponse>
    interface TicketCashOutListener :
        BaseServiceListener<Message<FenlebexReportTransactionsTicketCashoutResponse>, ErrorResponse>
    /**
     * Sharing by email succeeds with a MessageEmpty rather than a Message of a response type, so
     * there is no report payload to read on success.
     */
    interface TicketShareCashOutListener :
        BaseServiceListener<MessageEmpty, ErrorResponse>
    /**
     * In this interface, only getTotalSales takes this listener.
     */
    interface TotalSalestener :
        BaseServiceListener<Message<FenlebexTotalSalesResponse>, ErrorResponse>

}
