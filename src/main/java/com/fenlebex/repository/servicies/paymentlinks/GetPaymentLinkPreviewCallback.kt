/*
 * Passes the payment-link preview reply to its listener: 2xx to onSuccess, non-2xx with an
 * ErrorResponse body to onError, and anything that cannot be read that way to onFailure.
 */
package com.fenlebex.repository.servicies.paymentlinks

import com.fasterxml.jackson.databind.ObjectMapper
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.paymentlinks.create.preview.FenlebexPaymentLinkPreviewResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetPaymentLinkPreviewCallback(private val listener: PaymentLinksService.PaymentLinkPreviewListener) : Callback<Message<FenlebexPaymentLinkPreviewResponse>> {

    override fun onResponse(call: Call<Message<FenlebexPaymentLinkPreviewResponse>>, response: Response<Message<FenlebexPaymentLinkPreviewResponse>>) {
        if (response.isSuccessful){
            // The caller receives the whole Response, not just the body, so it can inspect status
            // and headers.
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

    override fun onFailure(call: Call<Message<FenlebexPaymentLinkPreviewResponse>>, t: Throwable) {
        // Retrofit invokes this for I/O errors and converter failures, which share onFailure with
        // error-body parse problems.
        listener.onFailure(t)
    }

}
