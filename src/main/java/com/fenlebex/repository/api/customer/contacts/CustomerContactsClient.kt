/*
 * Holds a lazily created singleton Retrofit instance for CustomerContactsApi. It reads the base
 * URL only once, when the instance is first used, so later base URL changes are not picked up.
 * api() makes a new proxy on every call.
 */
package com.fenlebex.repository.api.customer.contacts

import com.fenlebex.repository.FenlebexApi
import com.fenlebex.repository.api.NetClient

import retrofit2.Retrofit

class CustomerContactsClient private constructor() {

    private val retrofit: Retrofit =  NetClient
        .Builder()
        .baseUrl(FenlebexApi.instance().baseURL)
        .build()
        .retrofit

    fun api(): CustomerContactsApi = retrofit.create(CustomerContactsApi::class.java)

    init {
        retrofit.create(CustomerContactsApi::class.java)
    }

    companion object {
        // Singleton, created lazily on first use
        // Thread safe
        val instance: CustomerContactsClient by lazy {
            CustomerContactsClient()
        }
    }
}
