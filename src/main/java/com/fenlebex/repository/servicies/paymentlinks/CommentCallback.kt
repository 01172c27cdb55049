/*
 * Routes the reply to a comment request, which returns the reference detail as
 * Message<FenlebexReferenceDetailResponse>, to a CommentListener. Successful replies go whole to
 * onSuccess; for other replies the JSON body is read as an ErrorResponse and sent to onError.
 */
package com.fenlebex.repository.servicies.paymentlinks

import com.fasterxml.jackson.databind.ObjectMapper
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.paymentlinks.detalle.FenlebexReferenceDetailResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CommentCallback(
  private val listener: PaymentLinksService.CommentListener
) : Callback<Message<FenlebexReferenceDetailResponse>> {

  override fun onResponse(call: Call<Message<FenlebexReferenceDetailResponse>>, response: Response<Message<FenlebexReferenceDetailResponse>>) {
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
        // Any throwable from reading or mapping the error body, such as malformed JSON, is passed
        // on as a failure instead of an error.
        listener.onFailure(t)
      }
    }
  }

  override fun onFailure(call: Call<Message<FenlebexReferenceDetailResponse>>, t: Throwable) {
    listener.onFailure(t)
  }
}
