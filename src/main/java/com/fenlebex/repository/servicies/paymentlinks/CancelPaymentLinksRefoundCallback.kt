/*
 * Reports the result of a Retrofit refund-cancellation request to its listener. It passes a
 * TransactionResponse envelope on success, a decoded ErrorResponse on non-2xx replies, and the
 * Throwable when the call or the decoding fails.
 */
package com.fenlebex.repository.servicies.paymentlinks

import com.fasterxml.jackson.databind.ObjectMapper
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.transaction.TransactionResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class CancelPaymentLinksRefoundCallback(val listener: PaymentLinksService.CancelPaymentLinksRefoundListener) : Callback<Message<TransactionResponse>>
{
    override fun onResponse(call: Call<Message<TransactionResponse>>, response: Response<Message<TransactionResponse>>)
    {
        // For example, a 204 reply still counts as successful, though its body() would be null.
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

    override fun onFailure(call: Call<Message<TransactionResponse>>, t: Throwable)
    {
        listener.onFailure(t)
    }
}
