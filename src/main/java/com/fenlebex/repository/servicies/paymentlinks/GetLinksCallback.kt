/*
 * Forwards the outcome of the get-links request: 2xx replies go whole to onSuccess, parsed error
 * bodies to onError, and transport or parse failures to onFailure.
 */
package com.fenlebex.repository.servicies.paymentlinks

import com.fasterxml.jackson.databind.ObjectMapper
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.paymentlinks.get_links.GetLinksResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetLinksCallback(private val listener: PaymentLinksService.GetLinksListener) : Callback<Message<GetLinksResponse>> {

    override fun onResponse(call: Call<Message<GetLinksResponse>>, response: Response<Message<GetLinksResponse>>) {
        // The branch depends on the status code alone; a 2xx whose JSON the converter rejects
        // never reaches here, because Retrofit reports it through onFailure.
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
                listener.onFailure(e)
            }
        }
    }

    /**
     * No status or error body exists on this path.
     */
    override fun onFailure(call: Call<Message<GetLinksResponse>>, t: Throwable) {
        listener.onFailure(t)
    }

}
