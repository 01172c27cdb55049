/*
 * Keeps one lazily created Retrofit instance aimed at the configured base URL and hands out
 * PaymentlinksApi proxies built from it.
 */
package com.fenlebex.repository.api.paymentlinks

import com.fenlebex.repository.FenlebexApi
import com.fenlebex.repository.api.NetClient

import retrofit2.Retrofit

class PaymentLinksClient private constructor() {

    companion object {
        val instance by lazy {
            PaymentLinksClient()
        }
    }

    /**
     * The base URL is read once, when the singleton is first accessed.
     */
    private val retrofit: Retrofit =
        NetClient.Builder()
            .baseUrl(FenlebexApi.instance().baseURL)
            .build()
            .retrofit

    init {
        retrofit.create(PaymentlinksApi::class.java)
    }

    fun api(): PaymentlinksApi =
        retrofit.create(PaymentlinksApi::class.java)
}
