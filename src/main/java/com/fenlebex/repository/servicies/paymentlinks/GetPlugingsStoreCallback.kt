/*
 * Converts the Retrofit result of the plugins settings request into a call on
 * GetPlugingsStoreListener.
 */
package com.fenlebex.repository.servicies.paymentlinks

import com.fasterxml.jackson.databind.ObjectMapper
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.paymentlinks.plugins.SettingsResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetPlugingsStoreCallback(private val listener: PaymentLinksService.GetPlugingsStoreListener) : Callback<Message<SettingsResponse>> {

    /**
     * Called when no HTTP reply is available, such as after a network error or when the converter
     * could not turn the body into SettingsResponse.
     */
    override fun onFailure(call: Call<Message<SettingsResponse>>, t: Throwable) {
        listener.onFailure(t)
    }

    override fun onResponse(call: Call<Message<SettingsResponse>>, response: Response<Message<SettingsResponse>>) {
        if (response.isSuccessful){
            listener.onSuccess(response)
        } else{
            // A 4xx or 5xx reply whose body does not match ErrorResponse, including an empty one,
            // throws and falls through to onFailure.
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
