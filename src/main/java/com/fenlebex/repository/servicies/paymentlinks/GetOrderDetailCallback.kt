/*
 * Hands the order detail reply to the listener, split by HTTP status into success, a parsed
 * ErrorResponse, or a failure Throwable.
 */
package com.fenlebex.repository.servicies.paymentlinks

import com.fasterxml.jackson.databind.ObjectMapper
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.paymentlinks.detalle.FenlebexOrderDetailResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetOrderDetailCallback(private val listener: PaymentLinksService.OrderDetailListener) : Callback<Message<FenlebexOrderDetailResponse>> {

    override fun onResponse(
        call: Call<Message<FenlebexOrderDetailResponse>>,
        response: Response<Message<FenlebexOrderDetailResponse>>
    ) {
        // On success the full Response is passed on, so the listener still sees headers and
        // status, and it must handle a null body() for codes like 204.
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
                // Reached when the error body is null, empty or not ErrorResponse JSON, or when
                // onError itself throws.
                listener.onFailure(e)
            }
        }
    }

    override fun onFailure(call: Call<Message<FenlebexOrderDetailResponse>>, t: Throwable) {
        listener.onFailure(t)
    }

}
