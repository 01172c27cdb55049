/*
 * Forwards the result of a comment request whose reply has no payload, typed MessageEmpty, to a
 * CommentListenerV1. onFailure covers calls that got no HTTP reply, and onResponse splits replies
 * by status.
 */
package com.fenlebex.repository.servicies.paymentlinks

import com.fasterxml.jackson.databind.ObjectMapper
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.MessageEmpty
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CommentV1Callback(
  private val listener: PaymentLinksService.CommentListenerV1
) : Callback<MessageEmpty> {

  override fun onFailure(call: Call<MessageEmpty>, t: Throwable) {
    listener.onFailure(t)
  }

  override fun onResponse(call: Call<MessageEmpty>, response: Response<MessageEmpty>) {
    // A 2xx status alone decides success; the whole Response is passed on, so the listener reads
    // body() itself.
    if (response.isSuccessful) {
      listener.onSuccess(response)
    } else {
      try {
        val objectMapper = ObjectMapper()
        val errorResponse: ErrorResponse = objectMapper.readValue(
          response.errorBody()?.string(),
          ErrorResponse::class.java
        )
        listener.onError(errorResponse)
      } catch (t: Throwable) {
        listener.onFailure(t)
      }
    }
  }
}
