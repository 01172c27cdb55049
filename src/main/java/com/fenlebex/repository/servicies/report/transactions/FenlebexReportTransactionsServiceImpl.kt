/*
 * Wraps the reporting and cash-out endpoints of FenlebexReportTransactionsClient so callers get
 * listener callbacks or an ApiResult instead of raw Retrofit calls. Every listener-based method
 * follows the same flow. It prefixes the token with the Bearer scheme and enqueues the Retrofit
 * call. An HTTP 2xx response goes to onSuccess, and a non-2xx response whose error body parses as
 * ErrorResponse goes to onError. A transport error, or any exception while reading that error
 * body, goes to onFailure. cashOutDetail is the one suspend method and hands its call to
 * safeApiCallMessage instead of using a callback. The class holds no state of its own, and the
 * shared singleton only forwards work to the client's api().
 */
package com.fenlebex.repository.servicies.report.transactions

import com.fasterxml.jackson.databind.ObjectMapper
import com.fenlebex.repository.api.report.transactions.FenlebexReportTransactionsClient
import com.fenlebex.repository.api.safeApiCallMessage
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
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The constructor is private, so the only instance is INSTANCE in the companion object, and
 * callers reach it through the FenlebexReportTransactionsService type.
 */
class FenlebexReportTransactionsServiceImpl private constructor() :
    FenlebexReportTransactionsService {

    companion object {
        /**
         * Created on first access. Kotlin's default lazy mode is synchronized, so concurrent first
         * reads still produce a single instance.
         */
        val INSTANCE: FenlebexReportTransactionsServiceImpl by lazy { FenlebexReportTransactionsServiceImpl() }
    }

    // Requests a cash out
    override fun cashOut(
        token: String,
        storeId: String,
        storeBranchId: String,
        request: FenlebexReportTransactionsCashOutsRequest,
        listener: FenlebexReportTransactionsService.CashOutListener
    ) {
        // enqueue returns at once and the listener is called later from Retrofit's callback. For
        // token "abc" the credential sent is "Bearer abc". Retrofit invokes exactly one of
        // onResponse or onFailure per call.
        FenlebexReportTransactionsClient.instance.api()
            .cashOut("Bearer $token", storeId, storeBranchId, request).enqueue(
                object : Callback<Message<FenlebexReportTransactionsCashOutsResponse>> {
                    // Reached for any HTTP reply, including 4xx and 5xx codes, so the status has
                    // to be checked here rather than left to onFailure.
                    override fun onResponse(
                        call: Call<Message<FenlebexReportTransactionsCashOutsResponse>>,
                        response: Response<Message<FenlebexReportTransactionsCashOutsResponse>>
                    ) {
                        // isSuccessful covers codes 200 to 299. A 201 goes to onSuccess with the
                        // whole Response, and the listener reads the body and headers itself. A
                        // 400 or 500 falls to the error branch.
                        if (response.isSuccessful) {
                            listener.onSuccess(response)
                        } else {
                            try {
                                // The error body is read as a string, which consumes it, and a new
                                // ObjectMapper maps it onto ErrorResponse. A body that does not
                                // match ErrorResponse, such as an HTML page, makes readValue
                                // throw.
                                val errorResponse =
                                    ObjectMapper().readValue(
                                        response.errorBody()?.string(),
                                        ErrorResponse::class.java
                                    )
                                // This call sits inside the try, so an exception thrown by the
                                // listener's own onError is also caught and delivered to onFailure
                                // after onError has started.
                                listener.onError(errorResponse)
                            } catch (ex: Throwable) {
                                // Catches Throwable, so parse errors, I/O errors while reading the
                                // body and any other exception here all reach the listener as a
                                // failure instead of escaping the callback.
                                listener.onFailure(ex)
                            }
                        }
                    }

                    // Called for network errors or when the reply cannot be converted, with no
                    // HTTP response available. The Throwable is passed through unchanged.
                    override fun onFailure(
                        call: Call<Message<FenlebexReportTransactionsCashOutsResponse>>,
                        t: Throwable
                    ) {
                        listener.onFailure(t)
                    }
                })
    }

    //reporte por Dia
    override fun getReportTransactionsByDay(
        token: String,
        storeId: String,
        storeBranchId: String,
        reportName: String,
        listener: FenlebexReportTransactionsService.ReportTransactionsByDayListener
    ) {
        // Uses the same success, error and failure routing as cashOut, with reportName passed
        // through as given to select the report.
        FenlebexReportTransactionsClient.instance.api()
            .getDayReportTransactions(
                "Bearer $token",
                storeId,
                storeBranchId,
                reportName
            )
            .enqueue(object : Callback<Message<FenlebexReportTransactionsByDayResponse>> {
                override fun onResponse(
                    call: Call<Message<FenlebexReportTransactionsByDayResponse>>,
                    response: Response<Message<FenlebexReportTransactionsByDayResponse>>
                ) {

                    if (response.isSuccessful) {
                        listener.onSuccess(response)
                    } else {
                        // Any non-2xx status goes through this parse attempt, 401 included. No
                        // status code is inspected beyond isSuccessful.
                        try {
                            val errorResponse =
                                ObjectMapper()
                                    .readValue(
                                        response.errorBody()?.string(),
                                        ErrorResponse::class.java
                                    )
                            listener.onError(errorResponse)
                        } catch (ex: Throwable) {
                            listener.onFailure(ex)
                        }
                    }
                }

                // Only transport or conversion errors land here. A non-2xx day report goes through
                // onResponse above.
                override fun onFailure(
                    call: Call<Message<FenlebexReportTransactionsByDayResponse>>,
                    t: Throwable
                ) {
                    listener.onFailure(t)
                }
            })
    }

    //reporte por Semana
    override fun getReportTransactionsByWeek(
        token: String,
        storeId: String,
        storeBranchId: String,
        reportName: String,
        listener: FenlebexReportTransactionsService.ReportTransactionsByWeekListener
    ) {
        // Weekly variant, identical to the daily flow except for the endpoint and the response
        // type handed to the listener.
        FenlebexReportTransactionsClient.instance.api()
            .getWeekReportTransactions(
                "Bearer $token",
                storeId,
                storeBranchId,
                reportName
            )
            .enqueue(object : Callback<Message<FenlebexReportTransactionsByWeekResponse>> {
                override fun onResponse(
                    call: Call<Message<FenlebexReportTransactionsByWeekResponse>>,
                    response: Response<Message<FenlebexReportTransactionsByWeekResponse>>
                ) {

                    if (response.isSuccessful) {
                        listener.onSuccess(response)
                    } else {
                        try {
                            val errorResponse =
                                ObjectMapper()
                                    .readValue(
                                        response.errorBody()?.string(),
                                        ErrorResponse::class.java
                                    )
                            listener.onError(errorResponse)
                        } catch (ex: Throwable) {
                            listener.onFailure(ex)
                        }
                    }
                }

                override fun onFailure(
                    call: Call<Message<FenlebexReportTransactionsByWeekResponse>>,
                    t: Throwable
                ) {
                    listener.onFailure(t)
                }
            })
    }

    //reporte por Mes
    override fun getReportTransactionsByMonth(
        token: String,
        storeId: String,
        storeBranchId: String,
        reportName: String,
        listener: FenlebexReportTransactionsService.ReportTransactionsByMonthListener
    ) {
        // Monthly variant. storeId, storeBranchId and reportName reach the endpoint unchanged,
        // with no validation or defaulting in this class.
        FenlebexReportTransactionsClient.instance.api()
            .getMonthReportTransactions(
                "Bearer $token",
                storeId,
                storeBranchId,
                reportName
            )
            .enqueue(object : Callback<Message<FenlebexReportTransactionsByMonthResponse>> {
                override fun onResponse(
                    call: Call<Message<FenlebexReportTransactionsByMonthResponse>>,
                    response: Response<Message<FenlebexReportTransactionsByMonthResponse>>
                ) {

                    if (response.isSuccessful) {
                        listener.onSuccess(response)
                    } else {
                        try {
                            val errorResponse =
                                ObjectMapper()
                                    .readValue(
                                        response.errorBody()?.string(),
                                        ErrorResponse::class.java
                                    )
                            listener.onError(errorResponse)
                        } catch (ex: Throwable) {
                            listener.onFailure(ex)
                        }
                    }
                }

                override fun onFailure(
                    call: Call<Message<FenlebexReportTransactionsByMonthResponse>>,
                    t: Throwable
                ) {
                    listener.onFailure(t)
                }
            })
    }



    /**
     * Fetches a page of transactions filtered by date range, search text, card product type,
     * status, type and payment method. page and size select the slice, and onlyCount is forwarded
     * as given.
     */
    override fun getTransactions(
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
        listener: FenlebexReportTransactionsService.ReportTransactionsListener
    ) {
        // Arguments are positional and must keep the order of getReportTransactions: the token,
        // store and branch, from and to, the four text filters, then page, size, paymentMethodId
        // and onlyCount.
        FenlebexReportTransactionsClient.instance.api()
            .getReportTransactions(
                "Bearer $token",
                storeId, storeBranchId, from, to, searchString, cardProductType,
                transStatus, transType, page, size, paymentMethodId, onlyCount
            )
            .enqueue(object : Callback<Message<FenlebexReportTransactionsResponse>> {
                override fun onResponse(
                    call: Call<Message<FenlebexReportTransactionsResponse>>,
                    response: Response<Message<FenlebexReportTransactionsResponse>>
                ) {
                    // A 2xx reply is handled the same way whether onlyCount is true or false, and
                    // the listener decides how to read the body.
                    if (response.isSuccessful) {

                        listener.onSuccess(response)
                    } else {
                        try {
                            val errorResponse =
                                ObjectMapper()
                                    .readValue(
                                        response.errorBody()?.string(),
                                        ErrorResponse::class.java
                                    )
                            listener.onError(errorResponse)
                        } catch (ex: Throwable) {
                            listener.onFailure(ex)
                        }
                    }

                }

                override fun onFailure(
                    call: Call<Message<FenlebexReportTransactionsResponse>>,
                    t: Throwable
                ) {
                    listener.onFailure(t)
                }
            })
    }

    /**
     * Store-level variant with no storeBranchId. It shares ReportTransactionsListener and the
     * response type with getTransactions, so the same listener code can handle both.
     */
    override fun getTransactionsV2(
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
        listener: FenlebexReportTransactionsService.ReportTransactionsListener
    ) {
        // Arguments are positional, with page before size and onlyCount last as in
        // getTransactions, and storeId is the only scope value sent.
        FenlebexReportTransactionsClient.instance.api()
            .getReportTransactionsV2(
                "Bearer $token",
                storeId, from, to, searchString, cardProductType,
                transStatus, transType, page, size, paymentMethodId, onlyCount
            )
            .enqueue(object : Callback<Message<FenlebexReportTransactionsResponse>> {
                override fun onResponse(
                    call: Call<Message<FenlebexReportTransactionsResponse>>,
                    response: Response<Message<FenlebexReportTransactionsResponse>>
                ) {
                    if (response.isSuccessful) {

                        listener.onSuccess(response)
                    } else {
                        try {
                            val errorResponse =
                                ObjectMapper()
                                    .readValue(
                                        response.errorBody()?.string(),
                                        ErrorResponse::class.java
                                    )
                            listener.onError(errorResponse)
                        } catch (ex: Throwable) {
                            listener.onFailure(ex)
                        }
                    }

                }

                override fun onFailure(
                    call: Call<Message<FenlebexReportTransactionsResponse>>,
                    t: Throwable
                ) {
                    listener.onFailure(t)
                }
            })
    }

    //Reporte Total Ventas
    override fun getTotalSales(
        token: String,
        storeId: String,
        storeBranchId: String,
        reportName: String,
        from: String,
        to: String,
        listener: FenlebexReportTransactionsService.TotalSalestener
    ) {
        // from and to are sent exactly as received, with no parsing or formatting in this class,
        // so any date format has to be produced by the caller.
        FenlebexReportTransactionsClient.instance.api()
            .getTotalSales(
                "Bearer $token",
                storeId,
                storeBranchId,
                reportName,
                from,
                to
            )
            .enqueue(object : Callback<Message<FenlebexTotalSalesResponse>> {
                override fun onResponse(
                    call: Call<Message<FenlebexTotalSalesResponse>>,
                    response: Response<Message<FenlebexTotalSalesResponse>>
                ) {

                    if (response.isSuccessful) {
                        listener.onSuccess(response)
                    } else {
                        try {
                            // Error parsing matches every other method here, so a change in the
                            // ErrorResponse shape affects all reports at once.
                            val errorResponse =
                                ObjectMapper()
                                    .readValue(
                                        response.errorBody()?.string(),
                                        ErrorResponse::class.java
                                    )
                            listener.onError(errorResponse)
                        } catch (ex: Throwable) {
                            listener.onFailure(ex)
                        }
                    }
                }

                override fun onFailure(
                    call: Call<Message<FenlebexTotalSalesResponse>>,
                    t: Throwable
                ) {
                    listener.onFailure(t)
                }
            })
    }

    // Fetches the list of past cash outs
    override fun getLastCashOut(
        token: String,
        storeId: String,
        storeBranchId: String,
        search: String,
        tip: String,
        sort: String,
        page: Int,
        size: Int,
        cashOutType: String,
        listener: FenlebexReportTransactionsService.LastCashOutListener
    ) {
        // Pages through past cash outs. search, tip, sort and cashOutType are forwarded untouched,
        // and page and size are sent in that order.
        FenlebexReportTransactionsClient.instance.api()
            .getLastCashOut(
                "Bearer $token",
                storeId,
                storeBranchId,
                search,
                tip,
                sort,
                page,
                size,
                cashOutType
            ).enqueue(
                object : Callback<Message<FenlebexReportTransactionsLastCashoutResponse>> {
                    override fun onResponse(
                        call: Call<Message<FenlebexReportTransactionsLastCashoutResponse>>,
                        response: Response<Message<FenlebexReportTransactionsLastCashoutResponse>>
                    ) {
                        // A 2xx reply hands the full Response to onSuccess, and whether the body
                        // holds any cash outs is left to the listener.
                        if (response.isSuccessful) {
                            listener.onSuccess(response)
                        } else {
                            try {
                                val errorResponse =
                                    ObjectMapper().readValue(
                                        response.errorBody()?.string(),
                                        ErrorResponse::class.java
                                    )
                                listener.onError(errorResponse)
                            } catch (ex: Throwable) {
                                listener.onFailure(ex)
                            }
                        }
                    }

                    override fun onFailure(
                        call: Call<Message<FenlebexReportTransactionsLastCashoutResponse>>,
                        t: Throwable
                    ) {
                        listener.onFailure(t)
                    }
                })
    }

    /**
     * cashoutId is sent as an Int together with the store and branch. The reply reaches
     * TicketCashOutListener with the same three outcomes as the other methods.
     */
    override fun getTicketCashOut(
        token: String,
        storeId: String,
        storeBranchId: String,
        cashoutId: Int,
        listener: FenlebexReportTransactionsService.TicketCashOutListener
    ) {
        FenlebexReportTransactionsClient.instance.api()
            .getTicketCashOut("Bearer $token", storeId, storeBranchId, cashoutId)
            .enqueue(
                object : Callback<Message<FenlebexReportTransactionsTicketCashoutResponse>> {
                    override fun onResponse(
                        call: Call<Message<FenlebexReportTransactionsTicketCashoutResponse>>,
                        response: Response<Message<FenlebexReportTransactionsTicketCashoutResponse>>
                    ) {
                        if (response.isSuccessful) {
                            listener.onSuccess(response)
                        } else {
                            try {
                                val errorResponse =
                                    ObjectMapper().readValue(
                                        response.errorBody()?.string(),
                                        ErrorResponse::class.java
                                    )
                                listener.onError(errorResponse)
                            } catch (ex: Throwable) {
                                listener.onFailure(ex)
                            }
                        }
                    }

                    override fun onFailure(
                        call: Call<Message<FenlebexReportTransactionsTicketCashoutResponse>>,
                        t: Throwable
                    ) {
                        listener.onFailure(t)
                    }
                })
    }

    /**
     * Unlike the listener methods, this one suspends and returns the value produced by
     * safeApiCallMessage, typed as an ApiResult wrapping the Response. The caller handles outcomes
     * from that result rather than through callbacks, and must call it from a coroutine.
     */
    override suspend fun cashOutDetail(
        token: String,
        storeId: String,
        storeBranchId: String,
        cashOutsDetailRequest: CashOutsDetailRequest,
    ): ApiResult<Response<Message<CashOutsDetailResponse>>> =
        safeApiCallMessage {
            // The request object is unpacked field by field. size is passed before page here, the
            // reverse of the listener-based paging methods, so the order must track
            // cashOutDetail's parameter list.
            FenlebexReportTransactionsClient.instance.api()
                .cashOutDetail(
                    "Bearer $token",
                    storeId,
                    storeBranchId,
                    cashOutsDetailRequest.dateInitial,
                    cashOutsDetailRequest.dateFinal,
                    cashOutsDetailRequest.cashOutType,
                    cashOutsDetailRequest.size,
                    cashOutsDetailRequest.page
                )
        }

    /**
     * Sends the share request for one cash out. The reply is a MessageEmpty, so success carries no
     * report data, only the Response itself.
     */
    override fun shareCashoutByEmail(
        token: String,
        storeId: String,
        storeBranchId: String,
        cashOutId: Int,
        request: FenlebexReportTransactionsShareCashoutRequest,
        listener: FenlebexReportTransactionsService.TicketShareCashOutListener
    ) {
        FenlebexReportTransactionsClient.instance.api()
            .shareCashOutByEmail(
                "Bearer $token",
                storeId,
                storeBranchId,
                cashOutId,
                request
            )
            .enqueue(
                object : Callback<MessageEmpty> {
                    override fun onResponse(
                        call: Call<MessageEmpty>,
                        response: Response<MessageEmpty>
                    ) {
                        // Success means only a 2xx status, and the empty message body is not
                        // inspected before onSuccess.
                        if (response.isSuccessful) {
                            listener.onSuccess(response)
                        } else {
                            try {
                                val errorResponse =
                                    ObjectMapper().readValue(
                                        response.errorBody()?.string(),
                                        ErrorResponse::class.java
                                    )
                                listener.onError(errorResponse)
                            } catch (ex: Throwable) {
                                listener.onFailure(ex)
                            }
                        }
                    }

                    // Same failure path as the report methods: network or conversion errors arrive
                    // here with the original Throwable.
                    override fun onFailure(
                        call: Call<MessageEmpty>,
                        t: Throwable
                    ) {
                        listener.onFailure(t)
                    }
                })
    }
}
