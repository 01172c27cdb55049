/*
 * Reports the order-by-id request result to the listener through one of onSuccess, onError or
 * onFailure.
 */
package com.fenlebex.repository.servicies.paymentlinks

import com.fasterxml.jackson.databind.ObjectMapper
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.paymentlinks.payment_orders.order_by_id.FenlebexOrderByIdResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetOrderByIdCallback(private val listener: PaymentLinksService.OrderByIdListener) : Callback<Message<FenlebexOrderByIdResponse>> {

    override fun onResponse(call: Call<Message<FenlebexOrderByIdResponse>>, response: Response<Message<FenlebexOrderByIdResponse>>) {
        if (response.isSuccessful){
            listener.onSuccess(response)
        } else{
            try {
                val mapper = ObjectMapper()
                val errorResponse = mapper.readValue(
                    response.errorBody()?.string(),
                    ErrorResponse::class.java
                )
                // Example: a 404 whose body is ErrorResponse JSON reaches this call, while a 404
                // with an empty body makes readValue throw and goes to onFailure instead.
                listener.onError(errorResponse)
            } catch (e: Throwable) {
                listener.onFailure(e)
            }
        }
    }

    /**
     * Network errors and Retrofit conversion errors arrive here with no Response.
     */
    override fun onFailure(call: Call<Message<FenlebexOrderByIdResponse>>, t: Throwable) {
        listener.onFailure(t)
    }

}
