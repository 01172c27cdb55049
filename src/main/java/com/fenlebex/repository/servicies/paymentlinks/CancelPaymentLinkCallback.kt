/*
 * Converts the Retrofit reply to a payment-link cancellation, whose body wraps a String, into
 * listener calls. Error bodies are decoded as ErrorResponse JSON.
 */
package com.fenlebex.repository.servicies.paymentlinks

import com.fasterxml.jackson.databind.ObjectMapper
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class CancelPaymentLinkCallback(val listener: PaymentLinksService.CancelPaymentLinksListener) : Callback<Message<String>>
{
    override fun onResponse(call: Call<Message<String>>, response: Response<Message<String>>)
    {
        if (response.isSuccessful) listener.onSuccess(response)
        else {
            try {
                // A fresh ObjectMapper is built per error response, so nothing is shared between
                // calls.
                val mapper = ObjectMapper()
                val jsonError = mapper.readValue(response.errorBody()?.string(), ErrorResponse::class.java)
                listener.onError(jsonError)
            }
            catch (e: Throwable) { listener.onFailure(e) }
        }
    }

    override fun onFailure(call: Call<Message<String>>, t: Throwable)
    {
        // Transport-level problems skip error parsing and go straight to the listener.
        listener.onFailure(t)
    }
}
