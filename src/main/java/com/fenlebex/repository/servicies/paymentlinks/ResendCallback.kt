/*
 * Passes the result of a resend request, whose success body is a Message<String>, to a
 * ResendListener, sorting each reply into success, server error or failure.
 */
package com.fenlebex.repository.servicies.paymentlinks

import com.fasterxml.jackson.databind.ObjectMapper
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ResendCallback(
  private val listener: PaymentLinksService.ResendListener
) : Callback<Message<String>> {

  override fun onResponse(call: Call<Message<String>>, response: Response<Message<String>>) {
    if (response.isSuccessful) {
      listener.onSuccess(response)
    } else {
      try {
        // A new ObjectMapper is built for every error reply, and string() consumes the error body,
        // so it cannot be read a second time afterwards.
        val objectMapper = ObjectMapper()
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

  override fun onFailure(call: Call<Message<String>>, t: Throwable) {
    listener.onFailure(t)
  }
}
