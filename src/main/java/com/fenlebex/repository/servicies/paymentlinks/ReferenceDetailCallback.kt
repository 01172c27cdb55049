/*
 * Hands the result of a reference-detail request to a ReferenceDetailListener. Retrofit calls
 * onResponse for every HTTP reply and onFailure when no reply arrives; onResponse passes 2xx
 * replies through whole and turns error bodies into an ErrorResponse.
 */
package com.fenlebex.repository.servicies.paymentlinks

import com.fasterxml.jackson.databind.ObjectMapper
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.paymentlinks.detalle.FenlebexReferenceDetailResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ReferenceDetailCallback(
  private val listener: PaymentLinksService.ReferenceDetailListener
) : Callback<Message<FenlebexReferenceDetailResponse>> {

  override fun onResponse(call: Call<Message<FenlebexReferenceDetailResponse>>, response: Response<Message<FenlebexReferenceDetailResponse>>) {
    // isSuccessful is true only for codes 200 to 299, so a 404 or 500 takes the else branch.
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

  override fun onFailure(call: Call<Message<FenlebexReferenceDetailResponse>>, t: Throwable) {
    listener.onFailure(t)
  }
}
