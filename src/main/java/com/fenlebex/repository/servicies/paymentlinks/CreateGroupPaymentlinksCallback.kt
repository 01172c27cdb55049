/*
 * Feeds the Retrofit reply of an order-group creation request to its listener. A 2xx response
 * passes through whole, other statuses have their JSON error body read into ErrorResponse, and any
 * exception goes to onFailure.
 */
package com.fenlebex.repository.servicies.paymentlinks

import com.fasterxml.jackson.databind.ObjectMapper
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.paymentlinks.order_groups.create_group.FenlebexCreateGroupRequestResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class CreateGroupPaymentlinksCallback(val listener: PaymentLinksService.CreateGroupPaymentlinksListener) : Callback<Message<FenlebexCreateGroupRequestResponse>>
{
    override fun onResponse(call: Call<Message<FenlebexCreateGroupRequestResponse>>, response: Response<Message<FenlebexCreateGroupRequestResponse>>) {

        if (response.isSuccessful) listener.onSuccess(response)
        else {
            try {
                val mapper = ObjectMapper()
                // Each path calls the listener once, except when onError throws, in which case
                // onFailure follows it.
                val jsonError = mapper.readValue(response.errorBody()?.string(), ErrorResponse::class.java)
                listener.onError(jsonError)
            }
            catch (e: Throwable) { listener.onFailure(e) }
        }
    }

    override fun onFailure(call: Call<Message<FenlebexCreateGroupRequestResponse>>, t: Throwable) {
        listener.onFailure(t)
    }
}
