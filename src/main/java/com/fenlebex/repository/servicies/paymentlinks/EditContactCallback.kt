/*
 * Delivers the result of an edit-contact request to an EditContactListener; a successful reply
 * wraps a Content in a Message. Errors go to onError as a decoded ErrorResponse and to onFailure
 * otherwise.
 */
package com.fenlebex.repository.servicies.paymentlinks

import com.fasterxml.jackson.databind.ObjectMapper
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.paymentlinks.add_group.Content
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class EditContactCallback(private val listener: PaymentLinksService.EditContactListener) :
    Callback<Message<Content>> {
    override fun onResponse(call: Call<Message<Content>>, response: Response<Message<Content>>) {
        if (response.isSuccessful) {
            listener.onSuccess(response)
        } else {
            try {
                // A new ObjectMapper is built for each failed response and is used only to decode
                // this one error body.
                val mapper = ObjectMapper()
                val errorResponse = mapper.readValue(response.errorBody()?.string(), ErrorResponse::class.java)
                listener.onError(errorResponse)
            } catch (throwable: Throwable) {
                listener.onFailure(throwable)
            }
        }
    }

    override fun onFailure(call: Call<Message<Content>>, t: Throwable) {
        listener.onFailure(t)
    }
}
