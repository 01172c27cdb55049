/*
 * Sends the FenlebexOrdersResponse reply to OrderByStoreIdListener as onSuccess, onError or
 * onFailure, depending on the HTTP status and the error-body parse.
 */
package com.fenlebex.repository.servicies.paymentlinks

import com.fasterxml.jackson.databind.ObjectMapper
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.paymentlinks.payment_orders.FenlebexOrdersResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Uses the same reply type as GetOrdersByStoreBranchIdCallback; the two differ only in the
 * listener interface they call.
 */
class GetOrdersBySotereIdCallback(private val listener: PaymentLinksService.OrderByStoreIdListener) : Callback<Message<FenlebexOrdersResponse>> {

    override fun onResponse(call: Call<Message<FenlebexOrdersResponse>>, response: Response<Message<FenlebexOrdersResponse>>) {
        if (response.isSuccessful){
            listener.onSuccess(response)
        } else{
            // Any Throwable is caught, including Jackson parse errors and exceptions thrown by
            // listener.onError, and all of them go to onFailure.
            try {
                val mapper = ObjectMapper()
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
