/*
 * Bridges the Retrofit call that cancels a link transaction to a listener. It delivers the
 * TransactionResponse envelope on success and an ErrorResponse or Throwable otherwise.
 */
package com.fenlebex.repository.servicies.paymentlinks

import com.fasterxml.jackson.databind.ObjectMapper
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.transaction.TransactionResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class CancelLinkTransactionCallback(val listener: PaymentLinksService.CancelLinkTransactionListener) : Callback<Message<TransactionResponse>>
{
    override fun onFailure(call: Call<Message<TransactionResponse>>, t: Throwable)
    {
        listener.onFailure(t)
    }

    override fun onResponse(call: Call<Message<TransactionResponse>>, response: Response<Message<TransactionResponse>>)
    {
        if (response.isSuccessful) listener.onSuccess(response)
        else {
            // Error decoding is wrapped so that a missing body, or a shape Jackson cannot map to
            // ErrorResponse, ends in onFailure rather than escaping the callback.
            try {
                val mapper = ObjectMapper()
                val jsonError = mapper.readValue(response.errorBody()?.string(), ErrorResponse::class.java)
                listener.onError(jsonError)
            }
            catch (e: Throwable) { listener.onFailure(e) }
        }
    }
}
