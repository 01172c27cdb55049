/*
 * Lazily builds one Retrofit instance for LogApi from the base URL read at first use. api()
 * returns a new proxy over that instance on every call.
 */
package com.fenlebex.repository.api.logs

import com.fenlebex.repository.FenlebexApi
import com.fenlebex.repository.api.NetClient

import retrofit2.Retrofit

class LogClient private constructor() {

    private val retrofit: Retrofit = NetClient
        .Builder()
        .baseUrl(FenlebexApi.instance().baseURL)
        .build()
        .retrofit

    fun api(): LogApi = retrofit.create(LogApi::class.java)

    init {
        retrofit.create(LogApi::class.java)
    }

    companion object {
        // Singleton, created lazily on first use
        // Thread safe
        val instance: LogClient by lazy {
            LogClient()
        }
    }

}
