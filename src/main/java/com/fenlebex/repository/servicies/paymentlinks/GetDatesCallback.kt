/*
 * Relays the result of the dates request to a GetDatesListener. It forwards 2xx responses whole,
 * turns other statuses into an ErrorResponse for onError, and sends transport or parsing
 * exceptions to onFailure.
 */
package com.fenlebex.repository.servicies.paymentlinks

import com.fasterxml.jackson.databind.ObjectMapper
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.paymentlinks.dates.FenlebexGetDatesResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class GetDatesCallback(
    private val listener: PaymentLinksService.GetDatesListener
) : Callback<Message<FenlebexGetDatesResponse>> {
    override fun onResponse(
        call: Call<Message<FenlebexGetDatesResponse>>,
        response: Response<Message<FenlebexGetDatesResponse>>
    ) {
        if (response.isSuccessful) {
            listener.onSuccess(response)
        } else {
            try {
                val mapper = ObjectMapper()
                // onError is called only after readValue returns, so a body that cannot be fully
                // read never produces an onError, only an onFailure.
                val errorResponse = mapper.readValue(response.errorBody()?.string(), ErrorResponse::class.java)
                listener.onError(errorResponse)
            } catch (throwable: Throwable) {
                listener.onFailure(throwable)
            }
        }
    }

    override fun onFailure(call: Call<Message<FenlebexGetDatesResponse>>, t: Throwable) {
        listener.onFailure(t)
    }

}
