/*
 * Adapts a Retrofit callback for adding a customer to an order group into a three-way listener
 * contract. A 2xx reply goes to onSuccess, a server error body parsed as JSON goes to onError, and
 * transport errors or unparseable error bodies go to onFailure.
 */
package com.fenlebex.repository.servicies.paymentlinks

import com.fasterxml.jackson.databind.ObjectMapper
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.paymentlinks.order_groups.add_customer.FenlebexAddCustomerToGroupRequestResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class AddCustomerToGroupCallback(val listener: PaymentLinksService.AddCustomerToGroupListener) : Callback<Message<FenlebexAddCustomerToGroupRequestResponse>>
{
    override fun onFailure(call: Call<Message<FenlebexAddCustomerToGroupRequestResponse>>, t: Throwable)
    {
        listener.onFailure(t)
    }

    override fun onResponse(call: Call<Message<FenlebexAddCustomerToGroupRequestResponse>>, response: Response<Message<FenlebexAddCustomerToGroupRequestResponse>>)
    {
        // The whole Response is forwarded, so the listener reads body(), status and headers
        // itself.
        if (response.isSuccessful) listener.onSuccess(response)
        else {
            try {
                val mapper = ObjectMapper()
                // Reading errorBody() consumes it. A null or non-JSON body makes this throw into
                // the catch below.
                val jsonError = mapper.readValue(response.errorBody()?.string(), ErrorResponse::class.java)
                listener.onError(jsonError)
            }
            catch (e: Throwable) { listener.onFailure(e) }
        }
    }
}
