/*
 * Hands the Retrofit result of adding a group, typed as a Content envelope, to its listener as
 * success, decoded server error or failure.
 */
package com.fenlebex.repository.servicies.paymentlinks

import com.fasterxml.jackson.databind.ObjectMapper
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.paymentlinks.add_group.Content
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class CreateGroupCallback(val listener: PaymentLinksService.CreateGroupListener) : Callback<Message<Content>>
{
    override fun onResponse(call: Call<Message<Content>>, response: Response<Message<Content>>)
    {
        if (response.isSuccessful) listener.onSuccess(response)
        else {
            try {
                val mapper = ObjectMapper()
                // The error body can only be read once, and this is the only place its text is
                // consumed.
                val jsonError = mapper.readValue(response.errorBody()?.string(), ErrorResponse::class.java)
                listener.onError(jsonError)
            }
            catch (e: Throwable) { listener.onFailure(e) }
        }
    }

    override fun onFailure(call: Call<Message<Content>>, t: Throwable)
    {
        listener.onFailure(t)
    }
}
