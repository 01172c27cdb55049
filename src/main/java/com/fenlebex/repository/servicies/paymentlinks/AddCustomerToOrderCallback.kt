/*
 * Routes the Retrofit outcome of attaching a customer to a payment order to a listener, splitting
 * replies into success, decoded server error and failure.
 */
package com.fenlebex.repository.servicies.paymentlinks

import com.fasterxml.jackson.databind.ObjectMapper
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.paymentlinks.payment_orders.Order
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class AddCustomerToOrderCallback(val listener: PaymentLinksService.AddCustomerToOrderListener) : Callback<Message<Order>>
{
    override fun onFailure(call: Call<Message<Order>>, t: Throwable)
    {
        listener.onFailure(t)
    }

    /**
     * Any HTTP status arrives here. Only codes 200 to 299 count as success, and everything else is
     * treated as an error payload.
     */
    override fun onResponse(call: Call<Message<Order>>, response: Response<Message<Order>>)
    {
        if (response.isSuccessful) listener.onSuccess(response)
        else {
            try {
                val mapper = ObjectMapper()
                val jsonError = mapper.readValue(response.errorBody()?.string(), ErrorResponse::class.java)
                // If onError itself throws, the catch reports that exception again through
                // onFailure.
                listener.onError(jsonError)
            }
            catch (e: Throwable) { listener.onFailure(e) }
        }
    }
}
