/*
 * Builds one shared Retrofit instance for the report endpoints on first access, taking FenlebexApi's
 * base URL at that moment, so later changes to it never reach this client. Each api() call makes a
 * fresh proxy over that instance.
 */
package com.fenlebex.repository.api.report.transactions

import com.fenlebex.repository.FenlebexApi
import com.fenlebex.repository.api.NetClient

import retrofit2.Retrofit

class FenlebexReportTransactionsClient private constructor() {

    private val retrofit: Retrofit = NetClient.Builder().baseUrl(FenlebexApi.instance().baseURL).build().retrofit

    init {
        retrofit.create(FenlebexReportTransactionsApi::class.java)
    }

    fun api(): FenlebexReportTransactionsApi {
        return retrofit.create(FenlebexReportTransactionsApi::class.java)
    }

    companion object {
        val instance: FenlebexReportTransactionsClient by lazy {
            FenlebexReportTransactionsClient()
        }
    }

}
