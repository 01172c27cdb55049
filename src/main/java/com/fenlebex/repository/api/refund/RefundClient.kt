/*
 * Builds one Retrofit instance for the refund endpoints on first access and hands out RefundApi
 * proxies from it. Its base URL is read from FenlebexApi only at construction, so later changes to
 * it never reach this client.
 */
package com.fenlebex.repository.api.refund

import com.fenlebex.repository.FenlebexApi
import com.fenlebex.repository.api.NetClient

import retrofit2.Retrofit

class RefundClient private constructor() {
    private val retrofit: Retrofit = NetClient.Builder().baseUrl(FenlebexApi.instance().baseURL).build().retrofit

    init {
        retrofit.create(RefundApi::class.java)
    }

    fun api(): RefundApi {
        return retrofit.create(RefundApi::class.java)
    }

    companion object {
        val instance: RefundClient by lazy {
            RefundClient()
        }
    }
}
