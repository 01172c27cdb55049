/*
 * Implements the session calls as one shared instance that queues Retrofit requests on
 * SessionExpiredClient's API and adapts the Retrofit callbacks to the service listeners. Both
 * methods follow the same path: a 2xx response goes whole to onSuccess, a non-2xx response has its
 * error body parsed with Jackson into ErrorResponse for onError, and transport failures or parse
 * exceptions go to onFailure. Nothing is returned; the caller learns the outcome only through the
 * listener.
 */
package com.fenlebex.repository.servicies.session

import com.fasterxml.jackson.databind.ObjectMapper
import com.fenlebex.repository.api.session.SessionExpiredClient
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.session.TokenDecodeResponse
import com.fenlebex.repository.io.session.refresh_token.RefreshTokenRequest
import com.fenlebex.repository.io.session.refresh_token.RefreshTokenResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.fenlebex.repository.servicies.session.SessionService.*

class SessionServiceImpl private constructor() : SessionService {

    companion object {
        /**
         * by lazy builds the instance on first access under its default synchronized mode, and the
         * private constructor keeps this the only instance.
         */
        val INSTANCE: SessionServiceImpl by lazy { SessionServiceImpl() }
    }

    override fun tokenDecode(jwtSession: String, listener: SessionExpiredListener) {
        // The JWT is sent with the Bearer scheme; enqueue returns at once, and the result comes
        // back through the callback below.
        SessionExpiredClient.instance.api().verifySession("Bearer $jwtSession")
            .enqueue(object : Callback<Message<TokenDecodeResponse>> {
                override fun onFailure(call: Call<Message<TokenDecodeResponse>>, t: Throwable) {
                    listener.onFailure(t)
                }

                override fun onResponse(
                    call: Call<Message<TokenDecodeResponse>>,
                    response: Response<Message<TokenDecodeResponse>>
                ) {
                    if (response.isSuccessful) {
                        listener.onSuccess(response)
                    } else {
                        // readValue throws if the error body is absent or is not valid
                        // ErrorResponse JSON; the catch turns that into onFailure, so the listener
                        // still hears of the call.
                        try {
                            listener.onError(
                                ObjectMapper().readValue(
                                    response.errorBody()?.string(),
                                    ErrorResponse::class.java
                                )
                            )
                        } catch (e: Throwable) {
                            listener.onFailure(e)
                        }
                    }
                }
            })
    }

    override fun refreshToken(jwtSession: String, refreshToken: String, listener: RefreshTokenListener) {
        val request = RefreshTokenRequest(refreshToken)
        // The refresh token goes out twice: once in a header prefixed with Refresh and once as the
        // RefreshTokenRequest body.
        SessionExpiredClient.instance.api().refreshToken("Refresh $refreshToken", request)
            .enqueue(object : Callback<Message<RefreshTokenResponse>> {
                override fun onFailure(call: Call<Message<RefreshTokenResponse>>, t: Throwable) {
                    listener.onFailure(t)
                }

                override fun onResponse(
                    call: Call<Message<RefreshTokenResponse>>,
                    response: Response<Message<RefreshTokenResponse>>
                ) {
                    if (response.isSuccessful) {
                        listener.onSuccess(response)
                    } else {
                        try {
                            listener.onError(
                                ObjectMapper().readValue(
                                    response.errorBody()?.string(),
                                    ErrorResponse::class.java
                                )
                            )
                        } catch (e: Throwable) {
                            listener.onFailure(e)
                        }
                    }
                }
            })
    }
}
