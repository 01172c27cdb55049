/*
 * Relays the result of an asynchronous create-link call to a CreateLinksRequestListenerV1, so that
 * every outcome reaches one of its onSuccess, onError or onFailure methods.
 */
package com.fenlebex.repository.servicies.paymentlinks

import com.fasterxml.jackson.databind.ObjectMapper
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.paymentlinks.create.response.CreateLinkResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class CreateNewLinkV1Callback(private val listener: PaymentLinksService.CreateLinksRequestListenerV1) :
    Callback<Message<CreateLinkResponse>> {
    override fun onFailure(call: Call<Message<CreateLinkResponse>>, t: Throwable) {
        listener.onFailure(t)
    }

    override fun onResponse(
        call: Call<Message<CreateLinkResponse>>,
        response: Response<Message<CreateLinkResponse>>
    ) {
        if (response.isSuccessful) {
            listener.onSuccess(response)
        } else {
            try {
                val mapper = ObjectMapper()
                // This branch runs for statuses outside 200..299. If the error body is absent or
                // is not JSON that fits ErrorResponse, readValue throws and the listener gets
                // onFailure instead of onError.
                val errorResponse = mapper.readValue(response.errorBody()?.string(), ErrorResponse::class.java)
                listener.onError(errorResponse)
            } catch (throwable: Throwable) {
                listener.onFailure(throwable)
            }
        }
    }
}
