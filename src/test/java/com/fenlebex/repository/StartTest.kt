/*
 * Checks FenlebexApi's start-up rules. instance() throws IllegalStateException until init has run,
 * and a NetClient built on the base URL from init reaches Backend. A later init with another URL
 * hands back the existing instance and leaves its URL unchanged.
 */
package com.fenlebex.repository

import com.fenlebex.repository.api.NetClient
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import retrofit2.Call
import retrofit2.http.GET

class StartTest {
    companion object {
        /** Each test class has a JVM of its own (see pom.xml), so nothing has called init yet. */
        @BeforeClass
        @JvmStatic
        fun `instance fails before init`() {
            assertThrows(IllegalStateException::class.java) { FenlebexApi.instance() }
        }
    }

    /**
     * A minimal Retrofit interface; the relative "ping" resolved against the base URL produces the
     * request path /ping.
     */
    interface Ping {
        @GET("ping")
        fun ping(): Call<ResponseBody>
    }

    @Before
    fun setUp() = Backend.reset()

    @Test
    fun `a client built on the init URL reaches the backend`() {
        Backend.answer(body = "pong")
        val retrofit = NetClient.Builder().baseUrl(FenlebexApi.instance().baseURL).build().retrofit

        assertEquals("pong", retrofit.create(Ping::class.java).ping().execute().body()!!.string())
        assertEquals("/ping", Backend.take().path)
    }

    @Test
    fun `init keeps its first URL`() {
        val first = FenlebexApi.instance()
        // The second init returns the very same object, and the base URL stays Backend's rather
        // than the one passed here.
        assertSame(first, FenlebexApi.init("http://127.0.0.1:1/"))
        assertEquals(Backend.server.url("/").toString(), FenlebexApi.instance().baseURL)
    }
}
