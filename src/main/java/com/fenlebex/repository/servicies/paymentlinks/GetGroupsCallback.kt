/*
 * Routes the result of the groups request to a GetGroupsListener with a FenlebexGroupResponse
 * payload. A 2xx response goes to onSuccess as it is, any other status is decoded into
 * ErrorResponse for onError, and unreadable errors or network failures end in onFailure.
 */
package com.fenlebex.repository.servicies.paymentlinks

import com.fasterxml.jackson.databind.ObjectMapper
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.paymentlinks.add_group.FenlebexGroupResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class GetGroupsCallback(private val listener: PaymentLinksService.GetGroupsListener) :
    Callback<Message<FenlebexGroupResponse>> {
    override fun onResponse(call: Call<Message<FenlebexGroupResponse>>, response: Response<Message<FenlebexGroupResponse>>) {
        if (response.isSuccessful) {
            listener.onSuccess(response)
        } else {
            try {
                val mapper = ObjectMapper()
                val errorResponse = mapper.readValue(response.errorBody()?.string(), ErrorResponse::class.java)
                listener.onError(errorResponse)
            } catch (throwable: Throwable) {
                listener.onFailure(throwable)
            }
        }
    }

    override fun onFailure(call: Call<Message<FenlebexGroupResponse>>, t: Throwable) {
        // Retrofit calls this when no HTTP response was obtained, such as on a network error, and
        // the listener gets the original throwable.
        listener.onFailure(t)
    }
}
