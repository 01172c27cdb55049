/*
 * Delivers the V1 indicators result to its listener, picking onSuccess, onError or onFailure from
 * the Retrofit outcome.
 */
package com.fenlebex.repository.servicies.paymentlinks

import com.fasterxml.jackson.databind.ObjectMapper
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.paymentlinks.indicators.IndicatorsResponseV1
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetIndicatorsV1Callback(private val listener: PaymentLinksService.GetIndicatorsListenerV1) : Callback<Message<IndicatorsResponseV1>> {

    /**
     * Retrofit calls this instead of onResponse when no HTTP reply arrived or the body could not
     * be converted; the Throwable is passed on as is.
     */
    override fun onFailure(call: Call<Message<IndicatorsResponseV1>>, t: Throwable) {
        listener.onFailure(t)
    }

    override fun onResponse(call: Call<Message<IndicatorsResponseV1>>, response: Response<Message<IndicatorsResponseV1>>) {
        if (response.isSuccessful){
            listener.onSuccess(response)
        } else{
            try {
                val mapper = ObjectMapper()
                // string() reads the whole error body and closes it, and only the parsed
                // ErrorResponse reaches the listener, not the raw text.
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
