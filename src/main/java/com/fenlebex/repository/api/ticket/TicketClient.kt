/*
 * Holds a lazily built Retrofit instance for the base URL and creates TicketApi proxies on demand.
 */
package com.fenlebex.repository.api.ticket

import com.fenlebex.repository.FenlebexApi
import com.fenlebex.repository.api.NetClient

class TicketClient private constructor() {

    /**
     * This instance is built through NetClient's builder, so it gets whatever settings NetClient
     * applies, with only the base URL set here.
     */
    private val retrofit = NetClient.Builder()
        .baseUrl(FenlebexApi.instance().baseURL)
        .build()
        .retrofit

    // Validates the service interface once on construction.
    init {
        retrofit.create(TicketApi::class.java)
    }

    fun api(): TicketApi = retrofit.create(TicketApi::class.java)

    companion object {
        val instance by lazy {
            TicketClient()
        }
    }
}
