/*
 * Connects the Retrofit call that creates a single payment link to its listener. It passes the
 * CreateLinkResponse envelope on success and an ErrorResponse or Throwable otherwise.
 */
package com.fenlebex.repository.servicies.paymentlinks

import com.fasterxml.jackson.databind.ObjectMapper
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.paymentlinks.create.response.CreateLinkResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class CreateNewLinkCallback(val listener: PaymentLinksService.CreateLinksRequestListener) : Callback<Message<CreateLinkResponse>>
{
    override fun onFailure(call: Call<Message<CreateLinkResponse>>, t: Throwable) {
        listener.onFailure(t)
    }

    /**
     * Exactly one of onSuccess, onError or onFailure runs per response, unless onError throws,
     * which adds an onFailure call.
     */
    override fun onResponse(call: Call<Message<CreateLinkResponse>>, response: Response<Message<CreateLinkResponse>>) {
        if (response.isSuccessful) listener.onSuccess(response)
        else {
            // Parsing sits inside try so a bad error body cannot crash the callback.
            try {
                val mapper = ObjectMapper()
                val jsonError = mapper.readValue(response.errorBody()?.string(), ErrorResponse::class.java)
                listener.onError(jsonError)
            }
            catch (e: Throwable) { listener.onFailure(e) }
        }
    }
}
