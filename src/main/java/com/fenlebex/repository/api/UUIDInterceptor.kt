/*
 * Adds an X-uuid header to every outgoing OkHttp request, holding the value last passed to
 * setUUID(). Before any call the value is empty.
 */
package com.fenlebex.repository.api

import okhttp3.Interceptor
import okhttp3.Response

object UUIDInterceptor : Interceptor {
    private val uuidHeader: String = "X-uuid"
    private var uuid = ""

    fun setUUID(uuid: String) {
        this.uuid = uuid
    }

    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()
            .newBuilder()
            .addHeader(uuidHeader, uuid)
            .build()

        return chain.proceed(request)
    }
}
