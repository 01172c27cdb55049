/*
 * Maps the Retrofit result of the store-branch orders request onto OrderByStoreBranchIdListener as
 * success, a parsed server error, or a failure.
 */
package com.fenlebex.repository.servicies.paymentlinks

import com.fasterxml.jackson.databind.ObjectMapper
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.paymentlinks.payment_orders.FenlebexOrdersResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetOrdersByStoreBranchIdCallback(private val listener: PaymentLinksService.OrderByStoreBranchIdListener) : Callback<Message<FenlebexOrdersResponse>> {

    override fun onResponse(call: Call<Message<FenlebexOrdersResponse>>, response: Response<Message<FenlebexOrdersResponse>>) {
        // A 2xx reply is forwarded without its body being read here, so a null body() on a 204 is
        // left for the listener to handle.
        if (response.isSuccessful){
            listener.onSuccess(response)
        } else{
            try {
                val mapper = ObjectMapper()
                // Without this try, a null or malformed error body would throw out of onResponse
                // and no listener method would run.
                val errorResponse = mapper.readValue(
                    response.errorBody()?.string(),
                    ErrorResponse::class.java
                )
                listener.onError(errorResponse)
            } catch (e: Throwable) {
                listener.onFailure(e)
            }
        }
    }

    override fun onFailure(call: Call<Message<FenlebexOrdersResponse>>, t: Throwable) {
        listener.onFailure(t)
    }

}
