/*
 * Delivers the recurrence-by-order reply to RecurrenceByOrderIdListener via onSuccess, onError or
 * onFailure, decided by the HTTP status and whether the error body parses.
 */
package com.fenlebex.repository.servicies.paymentlinks

import com.fasterxml.jackson.databind.ObjectMapper
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.paymentlinks.payment_orders.recurrenceByOrderId.FenlebexRecurrenceByOrderIdResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetRecurrenceByOrderIdCallback(private val listener: PaymentLinksService.RecurrenceByOrderIdListener) : Callback<Message<FenlebexRecurrenceByOrderIdResponse>> {

    override fun onResponse(call: Call<Message<FenlebexRecurrenceByOrderIdResponse>>, response: Response<Message<FenlebexRecurrenceByOrderIdResponse>>) {
        // Example: status 200 goes to onSuccess with the Response as is, while status 400 enters
        // the else branch and is parsed as ErrorResponse.
        if (response.isSuccessful){
            listener.onSuccess(response)
        } else{
            try {
                val mapper = ObjectMapper()
                val errorResponse = mapper.readValue(
                    response.errorBody()?.string(),
                    ErrorResponse::class.java
                )
                listener.onError(errorResponse)
            } catch (e: Throwable) {
                // Also reached if onError throws, since that call sits inside the try.
                listener.onFailure(e)
            }
        }
    }

    override fun onFailure(call: Call<Message<FenlebexRecurrenceByOrderIdResponse>>, t: Throwable) {
        listener.onFailure(t)
    }

}
