/*
 * Declares the session endpoints: one checks an access token and the other exchanges a refresh
 * token for new tokens. Both return unsent Call objects, so nothing goes out until execute or
 * enqueue runs.
 */
package com.fenlebex.repository.api.session

import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.session.TokenDecodeResponse
import com.fenlebex.repository.io.session.refresh_token.RefreshTokenRequest
import com.fenlebex.repository.io.session.refresh_token.RefreshTokenResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface SessionExpiredApi {
    /**
     * A leading slash makes Retrofit resolve this path from the host root, ignoring any path in
     * the base URL.
     */
    @GET("/auth/decode")
    fun verifySession(
        @Header("Authorization") token: String,
    ): Call<Message<TokenDecodeResponse>>

    @POST("/auth/token")
    fun refreshToken(
        @Header("Authorization") refreshToken: String,
        @Body request: RefreshTokenRequest,
    ): Call<Message<RefreshTokenResponse>>
}
