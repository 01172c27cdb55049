/*
 * Holds one lazily built Retrofit for webhooks. Its base URL is a fixed literal rather than
 * FenlebexApi's, because each call passes its own full URL.
 */
package com.fenlebex.repository.api.webhook

import com.fenlebex.repository.api.NetClient

import retrofit2.Retrofit

class WebhookClient private constructor() {

    // The service is created once at construction so interface errors surface early
    private val retrofit: Retrofit =
        NetClient
            .Builder()
            .baseUrl("https://www.payments.example")
            .build()
            .retrofit
            .also { it.create(WebhookApi::class.java) }

    /**
     * Each call returns a new WebhookApi proxy over the shared Retrofit.
     */
    fun api(): WebhookApi = retrofit.create(WebhookApi::class.java)

    companion object {
        // Built once, on first access, through Kotlin's synchronized lazy.
        val instance: WebhookClient by lazy {
            WebhookClient()
        }
    }
}
