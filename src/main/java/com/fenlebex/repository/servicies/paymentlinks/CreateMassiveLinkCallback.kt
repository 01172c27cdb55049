/*
 * Passes the Retrofit reply for a bulk link creation to its listener. The success body is typed as
 * FenlebexCreateMassiveLinkRequest inside a Message envelope.
 */
package com.fenlebex.repository.servicies.paymentlinks

import com.fasterxml.jackson.databind.ObjectMapper
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.paymentlinks.create.request.massive.FenlebexCreateMassiveLinkRequest
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class CreateMassiveLinkCallback(val listener: PaymentLinksService.CreateMassiveLinkListener) : Callback<Message<FenlebexCreateMassiveLinkRequest>>
{
    override fun onResponse(call: Call<Message<FenlebexCreateMassiveLinkRequest>>, response: Response<Message<FenlebexCreateMassiveLinkRequest>>) {

        if (response.isSuccessful) listener.onSuccess(response)
        else {
            try {
                val mapper = ObjectMapper()
                // Null or malformed error text causes readValue to throw, which the catch converts
                // into onFailure instead of onError.
                val jsonError = mapper.readValue(response.errorBody()?.string(), ErrorResponse::class.java)
                listener.onError(jsonError)
            }
            catch (e: Throwable) { listener.onFailure(e) }
        }
    }

    override fun onFailure(call: Call<Message<FenlebexCreateMassiveLinkRequest>>, t: Throwable) {
        // No status code exists here, so the Throwable is the only detail forwarded.
        listener.onFailure(t)
    }
}
