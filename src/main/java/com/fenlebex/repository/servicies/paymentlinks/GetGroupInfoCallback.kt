/*
 * Adapts the Retrofit callback for the group-info request to a GroupInfoListener, using the same
 * FenlebexGroupInfoResponse payload type as the delete-or-edit-customer callback. Results are split
 * into onSuccess, onError and onFailure by the same status and parsing rules.
 */
package com.fenlebex.repository.servicies.paymentlinks

import com.fasterxml.jackson.databind.ObjectMapper
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.paymentlinks.order_groups.group_info.FenlebexGroupInfoResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class GetGroupInfoCallback(
    private val listener: PaymentLinksService.GroupInfoListener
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
                // The catch also covers the onError call, so a listener that throws while handling
                // the error will also see onFailure with that exception.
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
