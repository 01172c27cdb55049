/*
 * Adds an API key header to every outgoing OkHttp request and strips the Authorization header once
 * setAuthHeaders() has run; disableApiKey() puts the default header names back. Because it is a
 * singleton, this state is shared by every client it is attached to.
 */
package com.fenlebex.repository.api

import okhttp3.Interceptor
import okhttp3.Response

object ApiKeyInterceptor : Interceptor {
    var apiKey = ""
        private set

    private var apiKeyHeader = "blank"
    private var authHeader = ""

    fun setAuthHeaders(apiKey: String) {
        this.apiKey = apiKey

        authHeader = "Authorization"
        apiKeyHeader = "x-api-key"
    }

    fun disableApiKey() {
        authHeader = ""
        apiKey = ""
        apiKeyHeader = "blank"
    }

    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()
            .newBuilder()
            .addHeader(apiKeyHeader, apiKey)
            .removeHeader(authHeader)
            .build()

        return chain.proceed(request)
    }
}
