/*
 * Checks the auth and session services against the shared Backend server. Each test queues
 * answers, drives calls, then reads the recorded requests with Backend.take and compares method,
 * path, Authorization header and exact JSON body. Listener calls are waited on through a Recorder,
 * and suspend calls run under runBlocking and are unwrapped with payload. The tests also fix how
 * outcomes divide: a readable error body goes to onError, while an unreadable one, a dropped
 * connection or a cancel goes to onFailure.
 */
package com.fenlebex.repository

import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.auth.FenlebexLoginRequest
import com.fenlebex.repository.io.auth.FenlebexLoginResponse
import com.fenlebex.repository.io.auth.UpdatePasswordRequest
import com.fenlebex.repository.io.changepassword.ChangePasswordRequest
import com.fenlebex.repository.io.onboarding.UserRequest
import com.fenlebex.repository.io.onboarding.ValidateOtpRequest
import com.fenlebex.repository.io.session.TokenDecodeResponse
import com.fenlebex.repository.io.session.refresh_token.RefreshTokenResponse
import com.fenlebex.repository.servicies.auth.AuthService
import com.fenlebex.repository.servicies.auth.AuthServiceImpl
import com.fenlebex.repository.servicies.session.SessionService
import com.fenlebex.repository.servicies.session.SessionServiceImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import java.io.IOException

class AuthSessionTest {
    private val auth = AuthServiceImpl.INSTANCE
    private val session = SessionServiceImpl.INSTANCE

    /**
     * Starts one POST /login with fixed credentials and returns its Recorder at once, before any
     * answer, so the caller can await it or cancel the call while it waits.
     */
    private fun login() = object : Recorder<FenlebexLoginResponse, ErrorResponse>(), AuthService.LoginListener {}
        .also { auth.login(FenlebexLoginRequest("ana", "s3cret"), it) }

    /**
     * Runs before every test: a fresh QueueDispatcher drops answers an earlier test queued but
     * never used, and the answered requests are forgotten.
     */
    @Before
    fun setUp() = Backend.reset()

    // J5
    @Test
    fun `login posts the credentials and hands the parsed answer on`() {
        Backend.answer(body = """{"userId":7,"accessToken":"a","refreshToken":"r","expiredDate":99,"forceCredentialReset":false}""")
        // success!! fails the test with a null-pointer error when the call ended in onError or
        // onFailure.
        val body = login().await().success!!.body()!!

        assertEquals(FenlebexLoginResponse(7, "a", "r", 99, false), body)
        val sent = Backend.take()
        assertEquals("POST /login", "${sent.method} ${sent.path}")
        // Compared as an exact string, so a change in key order or an extra field written by the
        // request class breaks the test.
        assertEquals("""{"username":"ana","password":"s3cret"}""", sent.body.readUtf8())
    }

    @Test
    fun `login tells a refusal, a dropped connection and a cancel apart`() {
        Backend.answer(401, """{"message":"bad password"}""")
        // A 401 with readable JSON is not a failure: its body becomes an ErrorResponse handed to
        // onError.
        assertEquals("bad password", login().await().error!!.message)
        Backend.answer(500, "<html>")
        // An HTML body can't be parsed as ErrorResponse, so this 500 lands in onFailure instead of
        // onError.
        assertNotNull(login().await().failure)
        Backend.drop()
        // DISCONNECT_AT_START closes the socket before any answer, which arrives as an
        // IOException.
        assertTrue(login().await().failure is IOException)

        // The three logins above were answered but never taken; clearing them makes the next take
        // return the stalled login.
        Backend.reset()
        Backend.stall()
        val pending = login()
        // Waiting until the server has picked up the stalled answer puts the call in flight before
        // the cancel, and keeps that answer from reaching a later test.
        Backend.take()
        auth.cancelLogin()
        // A cancelled call reaches the listener through onFailure as an IOException.
        assertTrue(pending.await().failure is IOException)
    }

    // J6
    @Test
    fun `password recovery sends the contact, validates the code and sets the new password`() = runBlocking {
        Backend.answer(body = """{"data":"sent"}""")
        // payload casts to ApiResult.Success and returns body.data, so any other outcome fails
        // with a cast or null-pointer error.
        assertEquals("sent", payload(auth.recoveryPassword(UserRequest("ana@mail.mx"))))
        assertEquals("""{"contact":"ana@mail.mx"}""", Backend.take().body.readUtf8())

        Backend.answer(body = """{"data":{"validated":true,"token":"t"}}""")
        assertEquals("t", payload(auth.validateOPT(ValidateOtpRequest("ana@mail.mx", "1234"))).token)
        assertEquals("/otp/validate", Backend.take().path)

        Backend.answer(body = """{"data":"ok"}""")
        assertEquals("ok", payload(auth.updatePassword(UpdatePasswordRequest("n3w", "t"))))
        val sent = Backend.take()
        assertEquals("/confirm-password", sent.path)
        assertEquals("""{"newPwd":"n3w","token":"t"}""", sent.body.readUtf8())
    }

    // J7
    @Test
    fun `change password sends the bearer token and the user id`() = runBlocking {
        Backend.answer(body = """{"data":"changed"}""")
        assertEquals("changed", payload(auth.changePassword("tok", 12, ChangePasswordRequest("old", "new"))))
        val sent = Backend.take()
        assertEquals("PUT /stores/12/reset-credentials", "${sent.method} ${sent.path}")
        assertEquals("Bearer tok", sent.getHeader("Authorization"))
        assertEquals("""{"currentCredentials":"old","newCredentials":"new"}""", sent.body.readUtf8())
    }

    // J8
    @Test
    fun `permissions are asked for the terminal device`() = runBlocking {
        Backend.answer(body = """{"data":{"accesses":["SALE","REFUND"]}}""")
        assertEquals(listOf("SALE", "REFUND"), payload(auth.getUserPermissions("tok", 12)).accesses)
        // getUserPermissions takes no device argument, so TERMINAL is fixed in the path while 12
        // fills the user slot.
        assertEquals("/user/12/device/TERMINAL/accesses", Backend.take().path)
    }

    // J9
    @Test
    fun `token decode sends the bearer token and parses the claims`() {
        Backend.answer(body = """{"data":{"decode":{"jti":"j","sub":"ana","iat":1,"exp":2,"storeBranches":[3]}}}""")
        val listener = object : Recorder<Message<TokenDecodeResponse>, ErrorResponse>(), SessionService.SessionExpiredListener {}
        session.tokenDecode("jwt", listener)

        assertEquals(listOf(3), listener.await().success!!.body()!!.data!!.decode.storeBranches)
        val sent = Backend.take()
        assertEquals("GET /auth/decode", "${sent.method} ${sent.path}")
        assertEquals("Bearer jwt", sent.getHeader("Authorization"))
    }

    // J10
    @Test
    fun `refresh sends the refresh token in the header and the body`() {
        Backend.answer(body = """{"data":{"accessToken":"a2","refreshToken":"r2","valid":true}}""")
        val listener = object : Recorder<Message<RefreshTokenResponse>, ErrorResponse>(), SessionService.RefreshTokenListener {}
        session.refreshToken("jwt", "r1", listener)

        assertEquals("a2", listener.await().success!!.body()!!.data!!.accessToken)
        val sent = Backend.take()
        assertEquals("POST /auth/token", "${sent.method} ${sent.path}")
        // The refresh token, not the token passed first, goes in the header under the Refresh
        // scheme and is repeated in the body under the key accessToken.
        assertEquals("Refresh r1", sent.getHeader("Authorization"))
        assertEquals("""{"accessToken":"r1"}""", sent.body.readUtf8())
    }

    @Test
    fun `session calls hand server errors to onError and broken ones to onFailure`() {
        Backend.answer(401, """{"message":"expired","exception":"JwtException"}""")
        val decode = object : Recorder<Message<TokenDecodeResponse>, ErrorResponse>(), SessionService.SessionExpiredListener {}
        session.tokenDecode("jwt", decode)
        assertEquals(ErrorResponse("expired", "JwtException"), decode.await().error)

        Backend.answer(403, "")
        val refresh = object : Recorder<Message<RefreshTokenResponse>, ErrorResponse>(), SessionService.RefreshTokenListener {}
        session.refreshToken("jwt", "r1", refresh)
        // A 403 with an empty body has no ErrorResponse to read, so refreshToken reports it
        // through onFailure.
        assertNotNull(refresh.await().failure)
    }
}
