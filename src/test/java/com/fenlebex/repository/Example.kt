/*
 * The README's example: signs in through the library against MockWebServer on 127.0.0.1, which
 * stands in for the Fenlebex backend and knows one user, demo / demo123.
 */
package com.fenlebex.repository

import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.auth.FenlebexLoginRequest
import com.fenlebex.repository.io.auth.FenlebexLoginResponse
import com.fenlebex.repository.servicies.auth.AuthService
import com.fenlebex.repository.servicies.auth.AuthServiceImpl
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.net.InetAddress
import kotlin.system.exitProcess

/**
 * Signs in with the user name and password given on the command line and prints whichever listener
 * call came back; missing arguments become empty strings, which the server refuses.
 */
fun main(args: Array<String>) {
    val server = MockWebServer()
    server.dispatcher = object : Dispatcher() {
        override fun dispatch(request: RecordedRequest): MockResponse {
            // The request body must equal the exact JSON the library writes for demo / demo123, so
            // key order and spacing matter; any other body gets a 401 with a message.
            val known = request.body.readUtf8() == """{"username":"demo","password":"demo123"}"""
            return if (known) MockResponse().setBody(
                """{"userId":7,"accessToken":"access-7","refreshToken":"refresh-7"}"""
            ) else MockResponse().setResponseCode(401).setBody("""{"message":"Bad user name or password"}""")
        }
    }
    // Port 0 lets the system pick a free port on the loopback address, and the URL passed to init
    // carries it.
    server.start(InetAddress.getByName("127.0.0.1"), 0)
    FenlebexApi.init(server.url("/").toString())

    val listener = object : Recorder<FenlebexLoginResponse, ErrorResponse>(), AuthService.LoginListener {}
    AuthServiceImpl.INSTANCE.login(FenlebexLoginRequest(args.getOrElse(0) { "" }, args.getOrElse(1) { "" }), listener)
    listener.await()
    listener.success?.body()?.let { println("Signed in: user ${it.userId}, access token ${it.accessToken}, refresh token ${it.refreshToken}") }
    listener.error?.let { println("Refused: ${it.message}") }
    listener.failure?.let { println("Failed: $it") }
    server.shutdown()
    // exitProcess ends the JVM at once with status 0 instead of waiting on threads still running.
    exitProcess(0)
}
