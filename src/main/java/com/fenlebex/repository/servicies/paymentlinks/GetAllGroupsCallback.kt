/*
 * Passes the outcome of the all-groups request to a GetAAllGroupsListener, whose success payload
 * is a Message holding an ArrayList of Group. Retrofit invokes onResponse for every HTTP reply,
 * including error statuses, and onFailure only when no reply was obtained.
 */
package com.fenlebex.repository.servicies.paymentlinks

import com.fasterxml.jackson.databind.ObjectMapper
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.paymentlinks.order_groups.groups.Group
import java.util.ArrayList
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class GetAllGroupsCallback(private val listener: PaymentLinksService.GetAAllGroupsListener) :
    Callback<Message<ArrayList<Group>>> {
    override fun onResponse(call: Call<Message<ArrayList<Group>>>, response: Response<Message<ArrayList<Group>>>) {
        // isSuccessful means a status in 200..299, so an empty group list that arrives with such a
        // status still counts as success.
        if (response.isSuccessful) {
            listener.onSuccess(response)
        } else {
            try {
                val mapper = ObjectMapper()
                val errorResponse = mapper.readValue(response.errorBody()?.string(), ErrorResponse::class.java)
                listener.onError(errorResponse)
            } catch (throwable: Throwable) {
                listener.onFailure(throwable)
            }
        }
    }

    override fun onFailure(call: Call<Message<ArrayList<Group>>>, t: Throwable) {
        listener.onFailure(t)
    }
}
