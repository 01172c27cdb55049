/*
 * Declares an asynchronous webhook call that takes a webhook string and a request body, and
 * reports the outcome to a listener typed on MessageEmpty and ErrorResponse.
 */
package com.fenlebex.repository.servicies.webhook

import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.MessageEmpty
import com.fenlebex.repository.io.webhook.WebhookRequest
import com.fenlebex.repository.servicies.BaseServiceListener

interface WebhookService {

    fun webhook(
        webhook: String,
        request: WebhookRequest,
        listener: WebhookListener
    )

    interface WebhookListener : BaseServiceListener<MessageEmpty, ErrorResponse>
}
