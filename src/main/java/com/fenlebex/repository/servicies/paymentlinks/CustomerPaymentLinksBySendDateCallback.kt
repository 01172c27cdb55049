/*
 * Adapts the Retrofit callback for the customer payment-links-by-send-date request to a
 * CustomerPaymentLinksBySendDateListener. Results are split into successful responses, decoded
 * server errors and throwables.
 */
package com.fenlebex.repository.servicies.paymentlinks

import com.fasterxml.jackson.databind.ObjectMapper
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.paymentlinks.sendDate.CustomerPaymentLinksResponse
import java.util.ArrayList
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class CustomerPaymentLinksBySendDateCallback(
    private val listener: PaymentLinksService.CustomerPaymentLinksBySendDateListener
) : Callback<Message<ArrayList<CustomerPaymentLinksResponse>>> {
    override fun onResponse(
        call: Call<Message<ArrayList<CustomerPaymentLinksResponse>>>,
        response: Response<Message<ArrayList<CustomerPaymentLinksResponse>>>
    ) {
        if (response.isSuccessful) {
            // The raw Response is forwarded, so the listener unwraps the Message and its list
            // itself.
            listener.onSuccess(response)
        } else {
            try {
                // The catch takes any Throwable, so an exception thrown by listener.onError is
                // also reported through onFailure.
                val mapper = ObjectMapper()
                val errorResponse = mapper.readValue(response.errorBody()?.string(), ErrorResponse::class.java)
                listener.onError(errorResponse)
            } catch (throwable: Throwable) {
                listener.onFailure(throwable)
            }
        }
    }

    override fun onFailure(call: Call<Message<ArrayList<CustomerPaymentLinksResponse>>>, t: Throwable) {
        listener.onFailure(t)
    }
}
