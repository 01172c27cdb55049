/*
 * Delivers the outcome of the check-return request made through Retrofit to its listener,
 * separating successful replies, server errors decoded from the error body, and thrown failures.
 */
package com.fenlebex.repository.servicies.paymentlinks

import com.fasterxml.jackson.databind.ObjectMapper
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.paymentlinks.check_return.FenlebexCheckReturnResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class CheckReturnCallback(val listener: PaymentLinksService.CheckReturnListener) : Callback<Message<FenlebexCheckReturnResponse>>
{
    override fun onResponse(call: Call<Message<FenlebexCheckReturnResponse>>, response: Response<Message<FenlebexCheckReturnResponse>>)
    {
        // A 4xx or 5xx status reaches the else branch, not onFailure, so callers see it as onError
        // when the body parses.
        if (response.isSuccessful) listener.onSuccess(response)
        else {
            try {
                val mapper = ObjectMapper()
                val jsonError = mapper.readValue(response.errorBody()?.string(), ErrorResponse::class.java)
                listener.onError(jsonError)
            }
            catch (e: Throwable) { listener.onFailure(e) }
        }
    }

    override fun onFailure(call: Call<Message<FenlebexCheckReturnResponse>>, t: Throwable)
    {
        listener.onFailure(t)
    }
}
