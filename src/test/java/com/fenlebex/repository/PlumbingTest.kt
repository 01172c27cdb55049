/*
 * Tests the networking pieces shared by the services: the header interceptors, the AuthInterceptor
 * hook, and the safeApiCall and safeApiCallMessage wrappers that sort Retrofit responses into
 * ApiResult cases. It also covers toResult and the map, toQueryMap and toTransactionPage helpers.
 * The interceptor tests make a real call to the local Backend and inspect the headers it recorded.
 * The wrapper tests pass hand-built Retrofit Response objects, so they touch no network.
 */
package com.fenlebex.repository

import com.fenlebex.repository.api.ApiKeyInterceptor
import com.fenlebex.repository.api.AuthInterceptor
import com.fenlebex.repository.api.NetClient
import com.fenlebex.repository.api.UUIDInterceptor
import com.fenlebex.repository.api.safeApiCall
import com.fenlebex.repository.api.safeApiCallMessage
import com.fenlebex.repository.api.toResult
import com.fenlebex.repository.exceptions.ApiException
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.MessageEmpty
import com.fenlebex.repository.io.onboarding.Contact
import com.fenlebex.repository.io.onboarding.UserRequest
import com.fenlebex.repository.io.pagination.PageRequest
import com.fenlebex.repository.io.pagination.PageResponse
import com.fenlebex.repository.io.session.TokenDecodeResponse
import com.fenlebex.repository.io.transaction.Transaction
import com.fenlebex.repository.io.transaction.refund.TransactionPage
import com.fenlebex.repository.io.transaction.refund.TransactionRefund
import com.fenlebex.repository.io.transaction.refund.toTransactionPage
import com.fenlebex.repository.mapper.toQueryMap
import com.fenlebex.repository.servicies.ApiResult
import com.fenlebex.repository.servicies.session.SessionService
import com.fenlebex.repository.servicies.session.SessionServiceImpl
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.GET
import java.io.IOException
import java.math.BigDecimal

class PlumbingTest {
    @Before
    fun setUp() = Backend.reset()

    /**
     * Makes one token-decode call with token jwt against an empty answer and returns the headers
     * the server saw; the call's outcome is not checked.
     */
    private fun tokenDecode(): okhttp3.Headers {
        Backend.answer()
        val listener = object : Recorder<Message<TokenDecodeResponse>, ErrorResponse>(), SessionService.SessionExpiredListener {}
        SessionServiceImpl.INSTANCE.tokenDecode("jwt", listener)
        // Waiting first ensures the request has been sent before Backend.take reads it.
        listener.await()
        return Backend.take().headers
    }

    // J2
    @Test
    fun `api key replaces the Authorization header until it is disabled, X-uuid is always sent`() {
        UUIDInterceptor.setUUID("device-1")
        // The key setting is global, so the finally below turns it off even when an assertion
        // fails; otherwise later tests would send the key too.
        ApiKeyInterceptor.setAuthHeaders("key-1")
        try {
            val keyed = tokenDecode()
            assertEquals("key-1", keyed["x-api-key"])
            // While a key is set, no Authorization header is sent at all.
            assertNull(keyed["Authorization"])
            assertEquals("device-1", keyed["X-uuid"])
        } finally {
            ApiKeyInterceptor.disableApiKey()
        }
        // Once the key is disabled, the token goes out again as Bearer jwt.
        val plain = tokenDecode()
        assertEquals("Bearer jwt", plain["Authorization"])
        assertNull(plain["x-api-key"])
    }

    /**
     * Bare Retrofit interface used only to make one GET through a freshly built client.
     */
    interface Ping {
        @GET("ping")
        fun ping(): Call<ResponseBody>
    }

    @Test
    fun `the AuthInterceptor hook runs on clients built after it is set`() {
        AuthInterceptor.interceptor = okhttp3.Interceptor {
            it.proceed(it.request().newBuilder().header("X-hook", "on").build())
        }
        val hooked = try {
            // The client is built and its retrofit read while the hook is set; its base URL comes
            // from FenlebexApi.
            NetClient.Builder().baseUrl(FenlebexApi.instance().baseURL).build().retrofit
        } finally {
            // Cleared in finally so the header is not added by clients built later.
            AuthInterceptor.interceptor = null
        }
        Backend.answer()
        hooked.create(Ping::class.java).ping().execute()
        assertEquals("on", Backend.take().headers["X-hook"])
    }

    // J3
    private val json = "application/json".toMediaType()
    /**
     * A 400 response with a JSON media type and the given text as its body.
     */
    private fun error(body: String) = Response.error<Any>(400, body.toResponseBody(json))

    @Test
    fun `safeApiCall tells success, empty success, server error and failure apart`() = runBlocking {
        val ok = safeApiCall { Response.success("data") }
        assertEquals("data", (ok as ApiResult.Success).payload.body())
        // Status 204 counts as empty even though a body x is present.
        assertTrue(safeApiCall { Response.success(204, "x") } is ApiResult.SuccessEmpty)
        // An empty MessageEmpty body is treated as empty success too.
        assertTrue(safeApiCall { Response.success(MessageEmpty()) } is ApiResult.SuccessEmpty)
        assertTrue(safeApiCall { Response.success<String>(null) } is ApiResult.SuccessEmpty)
        // A JSON error body with a message becomes ApiResult.Error carrying that message.
        assertEquals("nope", (safeApiCall { error("""{"message":"nope"}""") } as ApiResult.Error).error.message)
        // A non-JSON error body cannot be parsed, so it becomes Failure, not Error.
        assertTrue(safeApiCall { error("<html>") } is ApiResult.Failure)
        val thrown = IOException("down")
        // A thrown exception is caught and handed back as the same instance.
        assertEquals(thrown, (safeApiCall<String> { throw thrown } as ApiResult.Failure).throwable)
    }

    @Test
    fun `safeApiCallMessage counts null data as empty, and toResult maps every case`() = runBlocking {
        // The Message envelope is unwrapped, so toResult yields the inner x.
        val ok = safeApiCallMessage { Response.success(Message("x")) }
        assertEquals("x", ok.toResult().getOrThrow())
        val empty = safeApiCallMessage { Response.success(Message<String>()) }
        assertTrue(empty is ApiResult.SuccessEmpty)
        // toResult turns the empty case into an IllegalStateException.
        assertTrue(empty.toResult().exceptionOrNull() is IllegalStateException)
        val refused = safeApiCallMessage<String> {
            Response.error(401, """{"message":"expired"}""".toResponseBody(json))
        }.toResult().exceptionOrNull() as ApiException
        assertEquals("expired", refused.message)
        val thrown = IOException("down")
        assertEquals(thrown, safeApiCallMessage<String> { throw thrown }.toResult().exceptionOrNull())
        assertTrue(safeApiCallMessage<String> {
            // A 500 with a non-JSON body is a Failure, matching the 400 case above.
            Response.error(500, "oops".toResponseBody(json))
        } is ApiResult.Failure)
    }

    // J4
    @Test
    fun `map copies an io object into another class`() {
        // The single value of UserRequest must land in Contact's contact field.
        assertEquals(Contact(contact = "a@b.mx"), UserRequest("a@b.mx").map(Contact::class.java))
    }

    @Test
    fun `toQueryMap drops nulls and blanks and joins lists`() {
        // Worked case: the blank search is dropped, the list becomes A,R, the BigDecimal and the
        // Ints stay as objects, and the page map is merged in with +.
        val filters = TransactionRefund(from = "2026-01-01", search = " ", transStatus = listOf("A", "R"),
            total = BigDecimal("10.5")).toQueryMap() + PageRequest(page = 2, size = 20).toQueryMap()
        assertEquals(
            mapOf("from" to "2026-01-01", "transStatus" to "A,R", "total" to BigDecimal("10.5"), "page" to 2, "size" to 20),
            filters
        )
    }

    @Test
    fun `toTransactionPage keeps every paging field`() {
        val content = listOf(Transaction(id = "t1", pendingSignature = false, ticket = null))
        // All seven values, including 41L and both flags, must carry over in the same positions.
        assertEquals(
            TransactionPage(content, 3, 10, 41L, 5, false, true),
            PageResponse(content, 3, 10, 41L, 5, false, true).toTransactionPage()
        )
    }
}
