/*
 * Forwards the result of the customers request to a CustomersListener: the raw Response on a 2xx
 * status, a decoded ErrorResponse on other statuses, and a Throwable when the request or the
 * decoding fails.
 */
package com.fenlebex.repository.servicies.paymentlinks

import com.fasterxml.jackson.databind.ObjectMapper
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.paymentlinks.customers.CustomersResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class GetCutomersCallback(private val listener: PaymentLinksService.CustomersListener) :
    Callback<Message<CustomersResponse>> {
    override fun onFailure(call: Call<Message<CustomersResponse>>, t: Throwable) {
        listener.onFailure(t)
    }

    override fun onResponse(
        call: Call<Message<CustomersResponse>>,
        response: Response<Message<CustomersResponse>>
    ) {
        if (response.isSuccessful) {
            listener.onSuccess(response)
        } else {
            try {
                val mapper = ObjectMapper()
                // The ErrorResponse passed to onError comes from the body alone, so the HTTP
                // status code does not reach the listener on this path.
                val errorResponse = mapper.readValue(response.errorBody()?.string(), ErrorResponse::class.java)
                listener.onError(errorResponse)
            } catch (throwable: Throwable) {
                listener.onFailure(throwable)
            }
        }
    }
}
