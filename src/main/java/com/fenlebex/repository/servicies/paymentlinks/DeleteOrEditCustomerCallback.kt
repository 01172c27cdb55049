/*
 * Bridges the Retrofit callback for a delete-or-edit-customer request to a
 * DeleteOrEditCustomerListener, whose success payload has the same FenlebexGroupInfoResponse type as
 * group info. Non-2xx replies are decoded into ErrorResponse, and every exception, including
 * decoding errors, falls through to onFailure.
 */
package com.fenlebex.repository.servicies.paymentlinks

import com.fasterxml.jackson.databind.ObjectMapper
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.paymentlinks.order_groups.group_info.FenlebexGroupInfoResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class DeleteOrEditCustomerCallback(
    private val listener: PaymentLinksService.DeleteOrEditCustomerListener
) : Callback<Message<FenlebexGroupInfoResponse>> {
    override fun onResponse(
        call: Call<Message<FenlebexGroupInfoResponse>>,
        response: Response<Message<FenlebexGroupInfoResponse>>
    ) {
        if (response.isSuccessful) {
            listener.onSuccess(response)
        } else {
            try {
                val mapper = ObjectMapper()
                // Example: a 400 whose JSON body fits ErrorResponse reaches onError, while a 502
                // whose body is an HTML page fails to parse and reaches onFailure.
                val errorResponse = mapper.readValue(response.errorBody()?.string(), ErrorResponse::class.java)
                listener.onError(errorResponse)
            } catch (throwable: Throwable) {
                listener.onFailure(throwable)
            }
        }
    }

    override fun onFailure(call: Call<Message<FenlebexGroupInfoResponse>>, t: Throwable) {
        listener.onFailure(t)
    }
}
