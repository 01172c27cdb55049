/*
 * Checks the report service singleton against the local Backend. Each call follows the same path:
 * a canned JSON answer is queued with Backend.answer, and a service method is called with a
 * Recorder that also implements the matching listener. The test then waits on await and checks the
 * parsed body through success, error or failure. Requests are read back afterwards with
 * Backend.take in the order they were sent, so the request assertions at the end of each test must
 * follow the order of the calls above them. setUp resets Backend before every test, so queued
 * answers and recorded requests never cross between tests.
 */
package com.fenlebex.repository

import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.MessageEmpty
import com.fenlebex.repository.io.report.transactions.cut.CashOutsDetailRequest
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
import com.fenlebex.repository.servicies.report.transactions.FenlebexReportTransactionsService
import com.fenlebex.repository.servicies.report.transactions.FenlebexReportTransactionsServiceImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import java.math.BigDecimal

class ReportsTest {
    /**
     * One shared service instance serves every test; the bearer token travels as the first
     * argument of each call, not as state.
     */
    private val reports = FenlebexReportTransactionsServiceImpl.INSTANCE
    /**
     * Path prefix for store 1, branch 2, matching the "1", "2" arguments passed to every
     * branch-level call below.
     */
    private val branch = "/stores/1/store-branches/2"

    @Before
    fun setUp() = Backend.reset()

    /**
     * Takes the next recorded request and checks that the token "tok" passed to each call came
     * back as a bearer header. It returns "METHOD path" with the query string included, so one
     * string comparison covers verb, route and parameters.
     */
    private fun sent() = Backend.take().let {
        assertEquals("Bearer tok", it.getHeader("Authorization"))
        "${it.method} ${it.path}"
    }

    // J28
    @Test
    fun `sales reports are asked by name and parsed by period`() {
        // The day report's totalSale arrives as a JSON string; only the first sale's transactionId
        // is checked after parsing.
        Backend.answer(body = """{"data":{"reportByDay":{"totalSale":"150.00","sales":[{"transactionId":"tx-1"}]}}}""")
        // The anonymous object is both a Recorder and the service's listener, so the service's
        // callbacks land in the Recorder; its type arguments name the success body and the error
        // type.
        val day = object : Recorder<Message<FenlebexReportTransactionsByDayResponse>, ErrorResponse>(),
            FenlebexReportTransactionsService.ReportTransactionsByDayListener {}
        // The report name "DAY" is sent as the reportName query parameter, as the first request
        // assertion below shows.
        reports.getReportTransactionsByDay("tok", "1", "2", "DAY", day)
        assertEquals("tx-1", day.await().success!!.body()!!.data!!.reportByDay!!.sales!![0].transactionId)

        // Here the week's days.monday is a JSON number, compared as a Double with a delta of 0.0,
        // that is, exactly.
        Backend.answer(body = """{"data":{"reportByWeek":{"total":70.5,"days":{"monday":10.5}}}}""")
        val week = object : Recorder<Message<FenlebexReportTransactionsByWeekResponse>, ErrorResponse>(),
            FenlebexReportTransactionsService.ReportTransactionsByWeekListener {}
        reports.getReportTransactionsByWeek("tok", "1", "2", "WEEK", week)
        assertEquals(10.5, week.await().success!!.body()!!.data!!.reportByWeek!!.days!!.monday!!, 0.0)

        // The month's march field is kept as the string "300.00", not a number, so it is compared
        // as text.
        Backend.answer(body = """{"data":{"reportByMonth":{"total":900.0,"march":"300.00"}}}""")
        val month = object : Recorder<Message<FenlebexReportTransactionsByMonthResponse>, ErrorResponse>(),
            FenlebexReportTransactionsService.ReportTransactionsByMonthListener {}
        reports.getReportTransactionsByMonth("tok", "1", "2", "MONTH", month)
        assertEquals("300.00", month.await().success!!.body()!!.data!!.reportByMonth!!.march)

        // Only the total-sales call takes a date range; the two dates become from and to in its
        // query.
        Backend.answer(body = """{"data":{"reportSale":{"totalSale":1234.5}}}""")
        val total = object : Recorder<Message<FenlebexTotalSalesResponse>, ErrorResponse>(),
            FenlebexReportTransactionsService.TotalSalestener {}
        reports.getTotalSales("tok", "1", "2", "TOTAL", "2026-12-01", "2026-12-16", total)
        assertEquals(1234.5, total.await().success!!.body()!!.data!!.reportSale!!.totalSale!!, 0.0)

        // Each await returned before the next call was made, so the four requests were recorded in
        // the order DAY, WEEK, MONTH, TOTAL.
        assertEquals("GET $branch/reports?reportName=DAY", sent())
        assertEquals("GET $branch/reports?reportName=WEEK", sent())
        assertEquals("GET $branch/reports?reportName=MONTH", sent())
        assertEquals("GET $branch/reports?reportName=TOTAL&from=2026-12-01&to=2026-12-16", sent())
    }

    /**
     * Builds a new Recorder for each transactions call, typed for the paged transaction body.
     */
    private fun transactions() = object : Recorder<Message<FenlebexReportTransactionsResponse>, ErrorResponse>(),
        FenlebexReportTransactionsService.ReportTransactionsListener {}

    // J29
    @Test
    fun `transactions are listed for a branch and for the whole store`() {
        // The same page body is queued again before each of the two calls that use it.
        val page = """{"data":{"content":[{"transactionId":"tx-1","total":99.5}],"totalElements":1}}"""
        Backend.answer(body = page)
        val byBranch = transactions().also {
            // Arguments map to the query in this order: from "a", to "b", an empty searchString,
            // card type, status, type, page 0, size 20, paymentMethodId "1", onlyCount true. The
            // empty search still appears as "searchString=".
            reports.getTransactions("tok", "1", "2", "a", "b", "", "CREDIT", "APPROVED", "SALE", 0, 20, "1", true, it)
        }
        assertEquals("tx-1", byBranch.await().success!!.body()!!.data!!.content!![0].transactionId)
        Backend.answer(body = page)
        val byStore = transactions().also {
            // The V2 call takes no branch id, so its path is /stores/1/transactions. Its empty
            // strings still go out as empty parameters rather than being left out.
            reports.getTransactionsV2("tok", "1", "a", "b", "x", "", "", "", 1, 5, "", true, it)
        }
        assertEquals(1, byStore.await().success!!.body()!!.data!!.totalElements)

        // Parameters appear in the query in the same order as the call's arguments.
        assertEquals("GET $branch/transactions?from=a&to=b&searchString=&cardProductType=CREDIT&transStatus=APPROVED" +
            "&transType=SALE&page=0&size=20&paymentMethodId=1&onlyCount=true", sent())
        assertEquals("GET /stores/1/transactions?from=a&to=b&searchString=x&cardProductType=&transStatus=&transType=" +
            "&page=1&size=5&paymentMethodId=&onlyCount=true", sent())
    }

    @Test
    fun `report errors reach onError, unreadable ones and dropped connections onFailure`() {
        // A 400 whose body is readable as an ErrorResponse reaches onError, and its message field
        // comes through as "bad range".
        Backend.answer(400, """{"message":"bad range"}""")
        assertEquals("bad range", transactions().also {
            // from "b" and to "a" are passed as given; the queued 400 answer, not the service,
            // decides the outcome.
            reports.getTransactionsV2("tok", "1", "b", "a", "", "", "", "", 0, 5, "", false, it)
        }.await().error!!.message)
        // A 500 whose body "{" cannot be parsed as an ErrorResponse ends in failure rather than
        // error.
        Backend.answer(500, "{")
        assertNotNull(transactions().also {
            reports.getTransactionsV2("tok", "1", "a", "b", "", "", "", "", 0, 5, "", false, it)
        }.await().failure)
        // With the connection dropped there is no response at all, so the call also ends in
        // failure.
        Backend.drop()
        assertNotNull(transactions().also {
            reports.getTransactionsV2("tok", "1", "a", "b", "", "", "", "", 0, 5, "", false, it)
        }.await().failure)
    }

    // J30
    @Test
    fun `cash-outs are made, listed, printed, shared and detailed`() = runBlocking {
        // The created cash-out's id, 31, is reused below in the print and share paths.
        Backend.answer(body = """{"data":{"id":31,"total":500.0,"cashOutType":"TERMINAL"}}""")
        val cut = object : Recorder<Message<FenlebexReportTransactionsCashOutsResponse>, ErrorResponse>(),
            FenlebexReportTransactionsService.CashOutListener {}
        // The request object is sent as a JSON body with the fields dateInitial, dateFinal,
        // cashOutType and terminalId, as checked further down.
        reports.cashOut("tok", "1", "2", FenlebexReportTransactionsCashOutsRequest("a", "b", "TERMINAL", "T-9"), cut)
        assertEquals(31, cut.await().success!!.body()!!.data!!.id)

        Backend.answer(body = """{"data":{"content":[{"id":31}],"totalElements":1}}""")
        val last = object : Recorder<Message<FenlebexReportTransactionsLastCashoutResponse>, ErrorResponse>(),
            FenlebexReportTransactionsService.LastCashOutListener {}
        // Arguments are search "", tip "true", sort "createdAt,desc", page 0, size 1 and type; the
        // comma in the sort reaches the server encoded as %2C.
        reports.getLastCashOut("tok", "1", "2", "", "true", "createdAt,desc", 0, 1, "TERMINAL", last)
        assertEquals(31, last.await().success!!.body()!!.data!!.content!![0].id)

        Backend.answer(body = """{"data":{"cashOut":{"id":31,"totalCash":120.0}}}""")
        val ticket = object : Recorder<Message<FenlebexReportTransactionsTicketCashoutResponse>, ErrorResponse>(),
            FenlebexReportTransactionsService.TicketCashOutListener {}
        // Cash-out id 31 goes into the path as /cash-outs/31.
        reports.getTicketCashOut("tok", "1", "2", 31, ticket)
        assertEquals(120.0, ticket.await().success!!.body()!!.data!!.cashOut!!.totalCash!!, 0.0)

        // An empty JSON object is enough for a MessageEmpty success.
        Backend.answer(body = "{}")
        val shared = object : Recorder<MessageEmpty, ErrorResponse>(), FenlebexReportTransactionsService.TicketShareCashOutListener {}
        // The share request is sent as email, isDetailed and isActiveTip, in that field order.
        reports.shareCashoutByEmail("tok", "1", "2", 31, FenlebexReportTransactionsShareCashoutRequest("ana@mail.mx", true, false), shared)
        assertNotNull(shared.await().success)

        Backend.answer(body = """{"data":{"totalPage":1,"page":0,"detail":[{"amount":10.50,"authCode":"A1"}]}}""")
        // cashOutDetail takes no listener; its result is unwrapped through payload before the
        // detail list is read.
        val detail = reports.cashOutDetail("tok", "1", "2", CashOutsDetailRequest("a", "b", "TERMINAL", 25, 0))
        // BigDecimal.equals also compares scale, so this passes only if the JSON amount 10.50
        // keeps two decimal places; a parsed 10.5 would not be equal.
        assertEquals(BigDecimal("10.50"), payload(detail).detail[0].amount)

        // The POST requests are taken directly instead of through sent because their bodies are
        // checked too, so their Authorization header is not asserted.
        val made = Backend.take()
        assertEquals("POST $branch/cash-outs", "${made.method} ${made.path}")
        assertEquals("""{"dateInitial":"a","dateFinal":"b","cashOutType":"TERMINAL","terminalId":"T-9"}""", made.body.readUtf8())
        assertEquals("GET $branch/cash-outs?search=&tip=true&sort=createdAt%2Cdesc&page=0&size=1&cashOutType=TERMINAL", sent())
        assertEquals("GET $branch/cash-outs/31", sent())
        val share = Backend.take()
        assertEquals("POST $branch/cash-outs/31/send-email", "${share.method} ${share.path}")
        assertEquals("""{"email":"ana@mail.mx","isDetailed":true,"isActiveTip":false}""", share.body.readUtf8())
        // The detail request's constructor gets 25 then 0, which become size=25 and page=0, placed
        // after cashOutType in the query.
        assertEquals("GET $branch/cash-out-detail?from=a&to=b&cashOutType=TERMINAL&size=25&page=0", sent())
    }
}
