/*
 * Holds one lazily built Retrofit, pointed at FenlebexApi's base URL, and hands out TransactionApi
 * proxies from it.
 */
package com.fenlebex.repository.api.transaction

import com.fenlebex.repository.FenlebexApi
import com.fenlebex.repository.api.NetClient

import retrofit2.Retrofit

class TransactionClient private constructor() {

    // The service is created once at construction so interface errors surface early
    private val retrofit: Retrofit =
        NetClient
            .Builder()
            .baseUrl(FenlebexApi.instance().baseURL)
            .build()
            .retrofit
            .also { it.create(TransactionApi::class.java) }

    /**
     * Each call returns a fresh proxy over the same Retrofit and HTTP client.
     */
    fun api(): TransactionApi = retrofit.create(TransactionApi::class.java)

    companion object {
        // The client is built on first access, and the base URL is fixed from then on.
        val instance: TransactionClient by lazy {
            TransactionClient()
        }
    }
}
