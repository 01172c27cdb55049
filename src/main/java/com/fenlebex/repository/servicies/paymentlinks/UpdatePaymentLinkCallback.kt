/*
 * Hands the outcome of a payment link update to an UpdatePaymentLinksListener. A 2xx reply reaches
 * onSuccess as the full Response, so the listener can read both headers and body. Other statuses
 * reach onError as a parsed ErrorResponse, while network errors, cancellation and unparsable error
 * bodies reach onFailure.
 */
package com.fenlebex.repository.servicies.paymentlinks

import com.fasterxml.jackson.databind.ObjectMapper
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.paymentlinks.update_payment_links.FenlebexUpdatePaymentLinkResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UpdatePaymentLinkCallback(
  private val listener: PaymentLinksService.UpdatePaymentLinksListener
) : Callback<Message<FenlebexUpdatePaymentLinkResponse>> {

  override fun onResponse(call: Call<Message<FenlebexUpdatePaymentLinkResponse>>, response: Response<Message<FenlebexUpdatePaymentLinkResponse>>) {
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
      } catch (t:Throwable){
        listener.onFailure(t)
      }
    }
  }

  override fun onFailure(call: Call<Message<FenlebexUpdatePaymentLinkResponse>>, t: Throwable) {
    // Retrofit calls this when no HTTP reply was received, for example on a timeout or a cancelled
    // call.
    listener.onFailure(t)
  }
}
