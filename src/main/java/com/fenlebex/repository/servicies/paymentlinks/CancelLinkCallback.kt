/*
 * Turns the Retrofit result of cancelling a link, whose success body carries no payload, into
 * listener calls for success, server error or failure.
 */
package com.fenlebex.repository.servicies.paymentlinks

import com.fasterxml.jackson.databind.ObjectMapper
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.MessageEmpty
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class CancelLinkCallback(val listener: PaymentLinksService.CancelLinkListener) : Callback<MessageEmpty>
{
    override fun onFailure(call: Call<MessageEmpty>, t: Throwable) {
        // This is reached without any HTTP response, for example on network loss or cancellation,
        // so only the Throwable is passed on.
        listener.onFailure(t)
    }

    override fun onResponse(call: Call<MessageEmpty>, response: Response<MessageEmpty>) {
        if (response.isSuccessful) listener.onSuccess(response)
        else {
            try {
                val mapper = ObjectMapper()
                val jsonError = mapper.readValue(response.errorBody()?.string(), ErrorResponse::class.java)
                listener.onError(jsonError)
            }
            catch (e: Throwable) { listener.onFailure(e) }
        }
    }
}
