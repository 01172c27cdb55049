/*
 * Sends the webhook request through WebhookClient's API and maps Retrofit's asynchronous callback
 * onto the listener. A successful (2xx) response goes to onSuccess. A non-2xx error body, parsed
 * by Jackson as ErrorResponse, goes to onError. Transport errors and parsing errors go to
 * onFailure. One lazily built instance is shared by all callers.
 */
package com.fenlebex.repository.servicies.webhook

import com.fasterxml.jackson.databind.ObjectMapper
import com.fenlebex.repository.api.webhook.WebhookClient
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.MessageEmpty
import com.fenlebex.repository.io.webhook.WebhookRequest
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WebhookServiceImpl private constructor() : WebhookService {

    override fun webhook(
        webhook: String,
        request: WebhookRequest,
        listener: WebhookService.WebhookListener
    ) {
        // enqueue returns at once, and the listener is called later from Retrofit's callback,
        // never before this method returns.
        WebhookClient.instance.api().webhookRequest(webhook, request).enqueue(object : Callback<MessageEmpty> {

            override fun onResponse(call: Call<MessageEmpty>, response: Response<MessageEmpty>) {
                if (response.isSuccessful) {
                    listener.onSuccess(response)
                }
                else {
                    try {
                        // The error body is read as a string and parsed by a new ObjectMapper.
                        // Malformed JSON lands in the catch and is reported through onFailure, and
                        // so does any exception thrown inside the listener's own onError.
                        listener.onError(ObjectMapper().readValue(response.errorBody()?.string(), ErrorResponse::class.java));
                    } catch (t: Throwable) {
                        listener.onFailure(t)
                    }
                }
            }

            override fun onFailure(call: Call<MessageEmpty>, t: Throwable) {
                listener.onFailure(t)
            }
        })
    }

    companion object {
        /**
         * by lazy initialises under a lock by default, so every caller gets the same instance.
         */
        val INSTANCE: WebhookServiceImpl by lazy {
            WebhookServiceImpl()
        }
    }
}
