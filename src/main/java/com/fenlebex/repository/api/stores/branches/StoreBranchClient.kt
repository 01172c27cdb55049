/*
 * Builds a single Retrofit instance for the base URL on first access and creates StoreBranchesApi
 * proxies from it.
 */
package com.fenlebex.repository.api.stores.branches

import com.fenlebex.repository.FenlebexApi
import com.fenlebex.repository.api.NetClient

class StoreBranchClient private constructor() {

    private val retrofit = NetClient.Builder().baseUrl(FenlebexApi.instance().baseURL).build().retrofit

    // Validates the service interface once on construction.
    init {
        retrofit.create(StoreBranchesApi::class.java)
    }

    fun api(): StoreBranchesApi = retrofit.create(StoreBranchesApi::class.java)

    companion object {
        // Kotlin's default lazy is synchronized, so threads racing on first access share one
        // client.
        val instance by lazy {
            StoreBranchClient()
        }
    }
}
