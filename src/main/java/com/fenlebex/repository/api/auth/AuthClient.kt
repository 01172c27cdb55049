/*
 * Lazily builds one Retrofit instance for AuthApi and reads the base URL only once, at
 * construction. Each api() call returns a fresh proxy over that shared instance.
 */
package com.fenlebex.repository.api.auth

import com.fenlebex.repository.FenlebexApi
import com.fenlebex.repository.api.NetClient

import retrofit2.Retrofit

class AuthClient private constructor() {

    private val retrofit: Retrofit =  NetClient
        .Builder()
        .baseUrl(FenlebexApi.instance().baseURL)
        .build()
        .retrofit

    fun api(): AuthApi = retrofit.create(AuthApi::class.java)

    init {
        retrofit.create(AuthApi::class.java)
    }

    companion object {
        // Singleton, created lazily on first use
        // Thread safe
        val instance: AuthClient by lazy {
            AuthClient()
        }
    }
}
