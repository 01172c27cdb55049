/*
 * Turns the Retrofit outcome of the indicators request into a listener call: onSuccess for a 2xx
 * reply, onError for a non-2xx reply whose body maps to ErrorResponse, and onFailure for
 * everything else.
 */
package com.fenlebex.repository.servicies.paymentlinks

import com.fasterxml.jackson.databind.ObjectMapper
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.paymentlinks.indicators.IndicatorsResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetIndicatorsCallback(private val listener: PaymentLinksService.GetIndicatorsListener) : Callback<Message<IndicatorsResponse>> {

    override fun onFailure(call: Call<Message<IndicatorsResponse>>, t: Throwable) {
        listener.onFailure(t)
    }

    override fun onResponse(call: Call<Message<IndicatorsResponse>>, response: Response<Message<IndicatorsResponse>>) {
        if (response.isSuccessful){
            listener.onSuccess(response)
        } else{
            // A missing error body, or one Jackson cannot map to ErrorResponse (such as a
            // plain-text 502 page), throws here and is sent to onFailure.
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

}
