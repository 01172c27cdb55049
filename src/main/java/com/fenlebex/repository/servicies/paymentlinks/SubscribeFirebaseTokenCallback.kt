/*
 * Delivers the result of a token subscription call to a SubscribeListener. The reply carries no
 * payload, so only the status and the error body matter.
 */
package com.fenlebex.repository.servicies.paymentlinks

import com.fasterxml.jackson.databind.ObjectMapper
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.MessageEmpty
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SubscribeFirebaseTokenCallback(
  private val listener: PaymentLinksService.SubscribeListener
) : Callback<MessageEmpty> {

  override fun onFailure(call: Call<MessageEmpty>, t: Throwable) {
    listener.onFailure(t)
  }

  override fun onResponse(call: Call<MessageEmpty>, response: Response<MessageEmpty>) {
    if (response.isSuccessful) {
      listener.onSuccess(response)
    } else {
      try {
        val objectMapper = ObjectMapper()
        // A non-2xx reply whose body is not valid ErrorResponse JSON makes readValue throw, and
        // the catch reports it through onFailure instead of onError.
        val errorResponse: ErrorResponse = objectMapper.readValue(
          response.errorBody()?.string(),
          ErrorResponse::class.java
        )
        listener.onError(errorResponse)
      } catch (t:Throwable) {
        listener.onFailure(t)
      }
    }
  }

}
