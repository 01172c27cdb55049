/*
 * Holds one lazily built Retrofit, pointed at FenlebexApi's base URL, and hands out TpvApi proxies
 * from it.
 */
package com.fenlebex.repository.api.tpv

import com.fenlebex.repository.FenlebexApi
import com.fenlebex.repository.api.NetClient

import retrofit2.Retrofit

class TpvClient private constructor() {

    // The service is created once at construction so interface errors surface early
    private val retrofit: Retrofit =
        NetClient
            .Builder()
            .baseUrl(FenlebexApi.instance().baseURL)
            .build()
            .retrofit
            .also { it.create(TpvApi::class.java) }

    /**
     * Every call builds a new proxy on the same Retrofit, so all proxies share one HTTP
     * configuration.
     */
    fun api(): TpvApi = retrofit.create(TpvApi::class.java)

    companion object {
        // Kotlin's lazy is synchronized by default, so the client is built once, on first access.
        // The base URL is read at that moment, and later changes to it are not picked up.
        val instance: TpvClient by lazy {
            TpvClient()
        }
    }
}
