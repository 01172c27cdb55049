package com.fenlebex.repository

import com.fenlebex.repository.io.Message
import com.fenlebex.repository.servicies.ApiResult
import com.fenlebex.repository.servicies.BaseServiceListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.QueueDispatcher
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import retrofit2.Response
import java.net.InetAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * The backend stand-in for the whole test run: FenlebexApi.init takes only its first URL and each
 * client reads it once, so every test shares this one MockWebServer on 127.0.0.1.
 */
object Backend {
    val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }

    init {
        FenlebexApi.init(server.url("/").toString())
    }

    /** The requests that the server has taken an answer for, in that order. */
    private val answered = LinkedBlockingQueue<RecordedRequest>()

    /** Forgets what an earlier test left queued or unread. */
    fun reset() {
        server.dispatcher = object : QueueDispatcher() {
            override fun dispatch(request: RecordedRequest) = super.dispatch(request).also { answered.add(request) }
        }
        answered.clear()
    }

    fun answer(code: Int = 200, body: String = "{}") = server.enqueue(
        MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(body)
    )

    fun drop() = server.enqueue(MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START))

    /** An answer that keeps its call in flight long enough for a test to cancel it. */
    fun stall() = server.enqueue(MockResponse().setBody("{}").setHeadersDelay(5, TimeUnit.SECONDS))

    /**
     * The next request once the server has taken its answer, so that a call cancelled after it
     * can't take the answer that a later test queues.
     */
    fun take(): RecordedRequest = answered.poll(10, TimeUnit.SECONDS).also { assertNotNull(it) }!!
}

/** A listener that keeps whichever of its three calls came, for a test to wait on. */
open class Recorder<S, E> : BaseServiceListener<S, E> {
    private val latch = CountDownLatch(1)
    var success: Response<S>? = null
    var error: E? = null
    var failure: Throwable? = null

    override fun onSuccess(response: Response<S>) = done { success = response }
    override fun onError(error: E) = done { this.error = error }
    override fun onFailure(t: Throwable) = done { failure = t }

    private fun done(keep: () -> Unit) {
        keep()
        latch.countDown()
    }

    fun await() = apply { assertTrue("no listener call", latch.await(10, TimeUnit.SECONDS)) }
}

/** The data of a successful ApiResult, failing the test when the call did not succeed. */
fun <T> payload(result: ApiResult<Response<Message<T>>>?) = (result as ApiResult.Success).payload.body()!!.data!!
