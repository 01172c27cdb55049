/*
 * Holds one optional shared Interceptor that callers may set and read.
 */
package com.fenlebex.repository.api

import okhttp3.Interceptor

object AuthInterceptor {
    var interceptor: Interceptor? = null
}
