/*
 * Lazily creates one Retrofit instance for the base URL and serves TerminalRegistrationApi proxies
 * from it.
 */
package com.fenlebex.repository.api.terminal.registration

import com.fenlebex.repository.FenlebexApi
import com.fenlebex.repository.api.NetClient

class TerminalClient private constructor() {

    private val retrofit = NetClient.Builder().baseUrl(FenlebexApi.instance().baseURL).build().retrofit

    // Validates the service interface once on construction.
    init {
        retrofit.create(TerminalRegistrationApi::class.java)
    }

    /**
     * Each call creates a fresh proxy from the shared Retrofit instance rather than reusing one.
     */
    fun api(): TerminalRegistrationApi = retrofit.create(TerminalRegistrationApi::class.java)

    companion object {
        val instance by lazy {
            TerminalClient()
        }
    }
}
