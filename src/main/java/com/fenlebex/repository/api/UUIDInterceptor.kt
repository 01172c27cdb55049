/*
 * Adds an X-uuid header to every outgoing OkHttp request, holding the value last passed to
 * setUUID(). Before any call the value is empty.
 */
package com.fenlebex.repository.api

import okhttp3.Interceptor
import okhttp3.Response

object UUIDInterceptor : Interceptor {
    private val uuidHeader: String = "X-uuid"
    private var UUID = ""

    fun setUUID(uuid: String) {
        UUID = uuid
    }

    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()
            .newBuilder()
            .addHeader(uuidHeader, UUID)
            .build()

        return chain.proceed(request)
    }
}
