/*
 * Delivers the outcome of a references-group request to a ReferencesGroupListener: a 2xx reply
 * goes to onSuccess, a parsed error body goes to onError, and a transport failure or unreadable
 * error body goes to onFailure.
 */
package com.fenlebex.repository.servicies.paymentlinks

import com.fasterxml.jackson.databind.ObjectMapper
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.paymentlinks.referencesGroup.FenlebexReferencesGroupResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ReferencesGroupCallback(
  private val listener: PaymentLinksService.ReferencesGroupListener
) : Callback<Message<FenlebexReferencesGroupResponse>> {

  override fun onResponse(call: Call<Message<FenlebexReferencesGroupResponse>>, response: Response<Message<FenlebexReferencesGroupResponse>>) {
    if (response.isSuccessful) {
      listener.onSuccess(response)
    } else {
      try {
        val objectMapper = ObjectMapper()
        // errorBody() may be null, and readValue then throws, so such replies reach onFailure
        // rather than onError.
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

  override fun onFailure(call: Call<Message<FenlebexReferencesGroupResponse>>, t: Throwable) {
    listener.onFailure(t)
  }
}
