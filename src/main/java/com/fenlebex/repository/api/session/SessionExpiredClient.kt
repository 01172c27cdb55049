/*
 * Builds one Retrofit instance for the app's base URL on first access and hands out
 * SessionExpiredApi proxies from it.
 */
package com.fenlebex.repository.api.session

import com.fenlebex.repository.FenlebexApi
import com.fenlebex.repository.api.NetClient

class SessionExpiredClient private constructor() {

    /**
     * The base URL is read only here, when the lazy instance is first built.
     */
    private val retrofit = NetClient.Builder()
        .baseUrl(FenlebexApi.instance().baseURL)
        .build()
        .retrofit

    // Validates the service interface once on construction.
    init {
        retrofit.create(SessionExpiredApi::class.java)
    }

    fun api(): SessionExpiredApi = retrofit.create(SessionExpiredApi::class.java)

    companion object {
        val instance by lazy {
            SessionExpiredClient()
        }
    }
}
