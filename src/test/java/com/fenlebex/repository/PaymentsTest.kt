/*
 * Tests the payment-side services (transactions, refunds, payment requests and terminal logs)
 * against the local Backend server. Each test queues a canned answer with Backend.answer right
 * before the call that reads it. It then calls a service with a Recorder listener or a suspend
 * call and waits for the outcome. Afterwards it drains the recorded requests with Backend.take in
 * the order they were sent, checking method, path, query, Authorization header and body.
 * Backend.reset runs before every test so answers and requests from one test do not leak into the
 * next.
 */
package com.fenlebex.repository

import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.MessageEmpty
import com.fenlebex.repository.io.auth.ApiKeyResponse
import com.fenlebex.repository.io.logs.LogParams
import com.fenlebex.repository.io.logs.LogsResponse
import com.fenlebex.repository.io.logs.SavedLogResponse
import com.fenlebex.repository.io.pagination.PageRequest
import com.fenlebex.repository.io.tpv.PaymentRequestsResponse
import com.fenlebex.repository.io.tpv.UpdatePaymentRequest
import com.fenlebex.repository.io.tpv.UpdatePaymentResponse
import com.fenlebex.repository.io.transaction.Card
import com.fenlebex.repository.io.transaction.FinancialTransaction
import com.fenlebex.repository.io.transaction.LogsRequest
import com.fenlebex.repository.io.transaction.TransactionResponse
import com.fenlebex.repository.io.transaction.bines.BinesResponse
import com.fenlebex.repository.io.transaction.refund.TransactionRefund
import com.fenlebex.repository.io.transaction.tlv.BinCardRequest
import com.fenlebex.repository.io.transaction.tlv.BinCardResponse
import com.fenlebex.repository.servicies.ApiResult
import com.fenlebex.repository.servicies.logs.LogServiceImpl
import com.fenlebex.repository.servicies.logs.LogsService
import com.fenlebex.repository.servicies.refunds.RefundServiceImpl
import com.fenlebex.repository.servicies.tpv.TpvService
import com.fenlebex.repository.servicies.tpv.TpvServiceImpl
import com.fenlebex.repository.servicies.transactions.TransactionsService
import com.fenlebex.repository.servicies.transactions.TransactionsServiceImpl
import kotlinx.coroutines.runBlocking
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import java.io.IOException

class PaymentsTest {
    /**
     * Singleton shared by the transaction tests; the requests it sends are the ones Backend.take
     * returns afterwards.
     */
    private val transactions = TransactionsServiceImpl.INSTANCE
    /**
     * Minimal transaction envelope reused as the answer for the post, status and voucher calls;
     * the checks read transStatus APPROVED and transactionId tx-1 from it.
     */
    private val tx = """{"data":{"transaction":{"id":"t1","transactionId":"tx-1","transStatus":"APPROVED","pendingSignature":false}}}"""

    @Before
    fun setUp() = Backend.reset()

    /**
     * Puts method, path with query and Authorization header in one string so a single assertEquals
     * checks all three; a missing header shows up as the text null.
     */
    private fun line(sent: RecordedRequest) = "${sent.method} ${sent.path} ${sent.getHeader("Authorization")}"
    /**
     * The part's content is the text bytes-of-<name>, so upload tests can look for that marker in
     * the raw multipart body.
     */
    private fun part(name: String) = MultipartBody.Part.createFormData(name, "$name.bin", "bytes-of-$name".toRequestBody())

    /**
     * The anonymous object is both a Recorder and the post listener, so it can be handed to the
     * service as its callback and awaited afterwards.
     */
    private fun sale() = object : Recorder<Message<TransactionResponse>, ErrorResponse?>(),
        TransactionsService.TransactionsPostServiceListener {}

    // J20
    @Test
    fun `a sale is posted, its status read and its voucher fetched`() {
        // One answer is queued per call; the same envelope serves all three calls in turn.
        Backend.answer(body = tx)
        val posted = sale().also {
            // Store 1, branch 2 and terminal T-9 become path segments and tok the Bearer token, as
            // the request checks at the end confirm.
            transactions.postFinancialTransaction("tok", 1, 2, "T-9", FinancialTransaction(transType = "SALE", controlNumber = "c-1"), it)
        }
        // The !! chain fails the test with a NullPointerException at whichever level the parsed
        // answer is missing.
        assertEquals("APPROVED", posted.await().success!!.body()!!.data!!.transaction!!.transStatus)
        Backend.answer(body = tx)
        val status = object : Recorder<Message<TransactionResponse>, ErrorResponse?>(),
            TransactionsService.TransactionsStatusServiceListener {}
        // The status lookup is keyed by the controlNumber c-1 sent with the sale, not by the
        // transaction id.
        transactions.statusTransaction("tok", 1, 2, "c-1", status)
        assertEquals("tx-1", status.await().success!!.body()!!.data!!.transaction!!.transactionId)
        Backend.answer(body = tx)
        val voucher = object : Recorder<Message<TransactionResponse>, ErrorResponse?>(),
            TransactionsService.TransactionsGetVoucherServiceListener {}
        // The voucher is fetched by the transactionId tx-1 that the status answer returned.
        transactions.getVoucher("tok", 1, 2, "tx-1", voucher)
        assertNotNull(voucher.await().success)

        // Requests come back in sending order: start, status, then ticket.
        val start = Backend.take()
        assertEquals("POST /stores/1/store-branches/2/store-terminals/T-9/start-transaction Bearer tok", line(start))
        // Only a prefix is compared, so fields written after controlNumber are free to vary, but
        // transType must be serialised before controlNumber.
        assertTrue(start.body.readUtf8().startsWith("""{"transType":"SALE","controlNumber":"c-1""""))
        // The status path has no terminal segment, unlike the start-transaction path.
        assertEquals("GET /stores/1/store-branches/2/store-terminals/transactions/c-1 Bearer tok", line(Backend.take()))
        assertEquals("GET /stores/1/store-branches/2/transactions/tx-1/ticket Bearer tok", line(Backend.take()))
    }

    @Test
    fun `a declined sale reaches onError, a broken answer and a dropped line onFailure`() {
        // A 402 with a JSON body must be parsed into ErrorResponse and reported as error, not
        // failure.
        Backend.answer(402, """{"message":"declined","exception":"Insufficient funds"}""")
        val declined = sale().also { transactions.postFinancialTransaction("tok", 1, 2, "T-9", FinancialTransaction(), it) }
        assertEquals(ErrorResponse("declined", "Insufficient funds"), declined.await().error)
        // A 200 whose body is not JSON cannot be parsed, so it lands in failure rather than error.
        Backend.answer(body = "not json")
        assertNotNull(sale().also { transactions.postFinancialTransaction("tok", 1, 2, "T-9", FinancialTransaction(), it) }.await().failure)
        // With the connection dropped, the outcome is a failure carrying an IOException.
        Backend.drop()
        val dropped = sale().also { transactions.postFinancialTransaction("tok", 1, 2, "T-9", FinancialTransaction(), it) }
        assertTrue(dropped.await().failure is IOException)
    }

    // J21
    @Test
    fun `card BIN data is read by bin and by card`() {
        Backend.answer(body = """{"data":{"bin":411111,"brand":"VISA","issuingBank":"Banco"}}""")
        val bines = object : Recorder<Message<BinesResponse>, ErrorResponse?>(), TransactionsService.TransactionsBankDataServiceListener {}
        // The BIN travels as the last path segment of a GET.
        transactions.getBankData("tok", 1, 2, "411111", bines)
        assertEquals("VISA", bines.await().success!!.body()!!.data!!.brand)
        Backend.answer(body = """{"data":{"bin":511111,"brand":"MASTERCARD"}}""")
        val card = object : Recorder<Message<BinCardResponse>, ErrorResponse?>(), TransactionsService.BankDataServiceListener {}
        // The body check below shows the 5 serialised as entryMode and a trailing targetId written
        // out as null.
        transactions.bankData("tok", 1, 2, "T-9", BinCardRequest(Card(null, 5), "ksn-1"), card)
        assertEquals(511111, card.await().success!!.body()!!.data!!.bin)

        assertEquals("GET /stores/1/store-branches/2/store-terminals/bines/411111 Bearer tok", line(Backend.take()))
        val sent = Backend.take()
        assertEquals("POST /stores/1/store-branches/2/store-terminals/T-9/bin-cards Bearer tok", line(sent))
        val body = sent.body.readUtf8()
        // The body is passed as the assertion message, so a mismatch prints what was actually
        // sent.
        assertTrue(body, body.contains(""""entryMode":5""") && body.endsWith(""""ksn":"ksn-1","targetId":null}"""))
    }

    // J22
    @Test
    fun `the signature image goes up as a multipart part`() {
        Backend.answer(body = """{"data":"stored"}""")
        val signed = object : Recorder<Message<String>, ErrorResponse?>(), TransactionsService.SendSignatureImageServiceListener {}
        // Argument order differs from the other calls: branch 2 and store 1 come first and the
        // token fourth; the path check confirms store 1, branch 2.
        transactions.sendSignatureImage(2, 1, "tx-1", "tok", part("sign"), signed)
        assertEquals("stored", signed.await().success!!.body()!!.data)
        val sent = Backend.take()
        assertEquals("POST /stores/1/store-branches/2/transactions/tx-1/digital-sign Bearer tok", line(sent))
        // The marker text from part proves the image bytes went into the multipart body.
        assertTrue(sent.body.readUtf8().contains("bytes-of-sign"))
    }

    // J23
    @Test
    fun `a terminal is provisioned`() {
        // Provisioning answers with a bare statusCode object, not a data envelope.
        Backend.answer(body = """{"statusCode":201}""")
        val provisioned = object : Recorder<MessageEmpty, ErrorResponse>(), TransactionsService.ProvisionServiceListener {}
        transactions.provision("tok", 1, 2, "T-9", provisioned)
        assertEquals(201, provisioned.await().success!!.body()!!.statusCode)
        assertEquals("POST /stores/1/store-branches/2/store-terminals/T-9/provision Bearer tok", line(Backend.take()))
    }

    // J24
    @Test
    fun `terminal logs go up as text and as a file`() {
        Backend.answer(body = """{"data":{"id":1,"log":"boot ok"}}""")
        // Fully qualified because the imported LogsResponse is the logs-package type used in the
        // last test.
        val text = object : Recorder<Message<com.fenlebex.repository.io.transaction.LogsResponse>, ErrorResponse?>(),
            TransactionsService.LogsListener {}
        transactions.sendLogs("tok", 1, 2, "T-9", LogsRequest("boot ok"), text)
        assertEquals("boot ok", text.await().success!!.body()!!.data!!.log)
        Backend.answer(body = """{"data":{"id":2}}""")
        val file = object : Recorder<Message<com.fenlebex.repository.io.transaction.LogsResponse>, ErrorResponse?>(),
            TransactionsService.LogsFileListener {}
        // Branch and store again come as 2, 1; the file goes to the same upload-logs path as the
        // text, with externalId added as a query parameter.
        transactions.sendLogsFile("tok", 2, 1, "T-9", "ext-1", part("log"), file)
        // Ids are Long here, hence 2L.
        assertEquals(2L, file.await().success!!.body()!!.data!!.id)

        val plain = Backend.take()
        assertEquals("POST /stores/1/store-branches/2/store-terminals/T-9/upload-logs Bearer tok", line(plain))
        // Exact match: the text request serialises to the log field alone.
        assertEquals("""{"log":"boot ok"}""", plain.body.readUtf8())
        val multipart = Backend.take()
        assertEquals("POST /stores/1/store-branches/2/store-terminals/T-9/upload-logs?externalId=ext-1 Bearer tok", line(multipart))
        assertTrue(multipart.body.readUtf8().contains("bytes-of-log"))
    }

    // J25
    @Test
    fun `refunds send filters and paging as one query`() = runBlocking {
        val refunds = RefundServiceImpl.INSTANCE
        Backend.answer(body = """{"data":[{"id":1,"description":"Duplicate"}]}""")
        // Refund reasons come from /api/refunds/reason, outside the store hierarchy, as checked
        // below.
        assertEquals("Duplicate", payload(refunds.getRefundReasons("tok"))[0].description)

        val page = """{"data":{"content":[{"id":"t1","pendingSignature":false}],"number":0,"pageSize":20,"totalElements":1,
            "totalPages":1,"last":true,"first":true}}"""
        // The blank search is left out of the query, and the two statuses are joined with a comma
        // that is URL-encoded as %2C.
        val filters = TransactionRefund(from = "2026-12-01", search = "", transStatus = listOf("APPROVED", "SETTLED"))
        Backend.answer(body = page)
        // PageRequest(0, 20) appends page=0&size=20 after the filters.
        assertEquals("t1", payload(refunds.getRefundableTransactions("tok", 1, filters, PageRequest(0, 20))).content[0].id)
        Backend.answer(body = page)
        // PageRequest with only size set puts no page parameter in the query at all, as the third
        // path shows.
        assertTrue(refunds.getRefundTransactions("tok", 1, 2, filters, PageRequest(size = 5)) is ApiResult.Success)

        assertEquals("GET /api/refunds/reason Bearer tok", line(Backend.take()))
        // Filters and paging share one query string, filters first.
        assertEquals("/stores/1/transactions/refundable?from=2026-12-01&transStatus=APPROVED%2CSETTLED&page=0&size=20",
            Backend.take().path)
        assertEquals("/stores/1/store-branches/2/transactions/refund?from=2026-12-01&transStatus=APPROVED%2CSETTLED&size=5",
            Backend.take().path)
    }

    // J26
    @Test
    fun `payment requests are found by api key, listed and updated`() {
        val tpv = TpvServiceImpl.INSTANCE
        Backend.answer(body = """{"data":{"userId":8,"storeId":1,"storeBranchId":2}}""")
        val key = object : Recorder<Message<ApiKeyResponse?>, ErrorResponse>(), TpvService.ApikeyListener {}
        // The lookup sends the key in an apiKey header rather than as a Bearer token.
        tpv.apiKey("key-1", key)
        assertEquals(2L, key.await().success!!.body()!!.data!!.storeBranchId)
        Backend.answer(body = """{"data":{"reference":"r-1","amount":99.5,"status":"PENDING"}}""")
        val requests = object : Recorder<Message<PaymentRequestsResponse?>, ErrorResponse>(), TpvService.GetPaymentRequestsListener {}
        // The two dates become the fromDate and toDate query parameters.
        tpv.getPaymentRequests("tok", 1, 2, "T-9", "2026-12-01", "2026-12-16", requests)
        assertEquals("r-1", requests.await().success!!.body()!!.data!!.reference)
        // A 404 whose JSON body has a message is reported as error, with that message.
        Backend.answer(404, """{"message":"unknown reference"}""")
        val update = object : Recorder<Message<UpdatePaymentResponse?>, ErrorResponse>(), TpvService.UpdatePaymentListener {}
        tpv.updatePayment("tok", 1, 2, "r-9", UpdatePaymentRequest("PAID", "tx-1"), update)
        assertEquals("unknown reference", update.await().error!!.message)

        val byKey = Backend.take()
        // The api-key lookup path carries no store or branch segments.
        assertEquals("/store-projects/api-key", byKey.path)
        assertEquals("key-1", byKey.getHeader("apiKey"))
        // Payment-request paths use the singular store, store-branch and terminal segments, unlike
        // the transaction paths.
        assertEquals("GET /store/1/store-branch/2/terminal/T-9/request-payment?fromDate=2026-12-01&toDate=2026-12-16 Bearer tok",
            line(Backend.take()))
        val updated = Backend.take()
        assertEquals("POST /store/1/store-branch/2/request-payment/reference/r-9/update Bearer tok", line(updated))
        // Exact match: the update body holds only status and transactionId.
        assertEquals("""{"status":"PAID","transactionId":"tx-1"}""", updated.body.readUtf8())
    }

    // J27
    @Test
    fun `terminal logs are saved with their params and listed`() = runBlocking {
        val logs = LogServiceImpl.INSTANCE
        Backend.answer(body = """{"data":{"id":5,"typeLog":"ERROR"}}""")
        val saved = object : Recorder<Message<SavedLogResponse>, ErrorResponse>(), LogsService.LogFileListener {}
        // saveLog takes branch 2 before store 1. LogParams are flattened into the query string.
        // Unset fields such as systemVersion still appear with empty values, and the nested BIN is
        // written as transactionLog.bin.
        logs.saveLog("tok", 2, 1, "T-9", LogParams(deviceModel = "P2", typeLog = "ERROR", transactionLogBin = "411111"), part("log"), saved)
        assertEquals(5L, saved.await().success!!.body()!!.data!!.id)
        // The listener variant expects the page inside a data envelope.
        val page = """{"data":{"content":[{"id":6,"log":"x"}],"totalElements":1}}"""
        Backend.answer(body = page)
        val listed = object : Recorder<Message<LogsResponse>, ErrorResponse>(), LogsService.GetLogsListener {}
        // Page 0, size 10, the date range, log type and movement type become query parameters in
        // that order, and the terminal id appears again as terminalId.
        logs.getLogs("tok", 2, 1, "T-9", 0, 10, "2026-12-01", "2026-12-16", "ERROR", "SALE", listed)
        assertEquals(6L, listed.await().success!!.body()!!.data!!.content!![0].id)
        // The suspend variant parses the page with no data envelope, so this answer has content at
        // the top level.
        Backend.answer(body = """{"content":[{"id":7}],"totalElements":1}""")
        assertEquals(7L, logs.getLogsSuspend("tok", 2, 1, "T-9", 0, 10, "a", "b", "ERROR", "SALE").body()!!.content!![0].id)

        val upload = Backend.take()
        assertEquals("POST", upload.method)
        // Only a prefix and fragments are checked, so the order of the remaining LogParams fields
        // is not pinned.
        assertTrue(upload.path!!.startsWith("/stores/1/store-branches/2/store-terminals/T-9/logs?deviceModel=P2&systemVersion=&"))
        assertTrue(upload.path!!.contains("&typeLog=ERROR&") && upload.path!!.contains("&transactionLog.bin=411111&"))
        assertTrue(upload.body.readUtf8().contains("bytes-of-log"))
        val query = "/stores/1/store-branches/2/store-terminals/T-9/logs?page=0&size=10&terminalId=T-9&dateIn=2026-12-01" +
            "&dateOut=2026-12-16&typeLog=ERROR&transactionLog.movementType=SALE"
        assertEquals("GET $query Bearer tok", line(Backend.take()))
    }
}
