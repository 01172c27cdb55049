/*
 * Reports the result of a delete-link request to a DeleteLinkListener and expects a MessageEmpty
 * body on success. Any 2xx status goes to onSuccess, a decodable error body goes to onError, and
 * transport or decoding failures go to onFailure.
 */
package com.fenlebex.repository.servicies.paymentlinks

import com.fasterxml.jackson.databind.ObjectMapper
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.MessageEmpty
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class DeleteLinkCallback(
    private val listener: PaymentLinksService.DeleteLinkListener
) : Callback<MessageEmpty> {
    override fun onFailure(call: Call<MessageEmpty>, t: Throwable) {
        listener.onFailure(t)
    }

    override fun onResponse(call: Call<MessageEmpty>, response: Response<MessageEmpty>) {
        if (response.isSuccessful) {
            listener.onSuccess(response)
        } else {
            try {
                val mapper = ObjectMapper()
                // string() reads the one-shot error body, so the body is consumed here and cannot
                // be read again.
                val errorResponse = mapper.readValue(response.errorBody()?.string(), ErrorResponse::class.java)
                listener.onError(errorResponse)
            } catch (throwable: Throwable) {
                listener.onFailure(throwable)
            }
        }
    }
}
