/*
 * Declares a single POST whose full target URL the caller supplies at call time.
 */
package com.fenlebex.repository.api.webhook

import com.fenlebex.repository.io.MessageEmpty
import com.fenlebex.repository.io.webhook.WebhookRequest

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface WebhookApi {

    @POST
    fun webhookRequest(
        @Url webhook: String,
        @Body request: WebhookRequest
    ): Call<MessageEmpty>
}
