/*
 * Implements ticket sharing as a lazily created singleton over TicketClient's Retrofit API. The
 * request is enqueued with a Bearer header built from jwtSession. A 2xx reply goes to onSuccess, a
 * non-2xx reply is parsed by Jackson into ErrorResponse for onError, and network or parsing
 * exceptions go to onFailure.
 */
package com.fenlebex.repository.servicies.customer.contacts

import com.fasterxml.jackson.databind.ObjectMapper
import com.fenlebex.repository.api.ticket.TicketClient
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.MessageEmpty
import com.fenlebex.repository.io.ShareTicketRequest
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TicketServiceImpl private constructor() : TicketService {
    companion object {
        val INSTANCE: TicketServiceImpl by lazy { TicketServiceImpl() }
    }

    override fun shareTicket(
        jwtSession: String,
        storeId: Long,
        storeBranchId: Long,
        ticketId: Long,
        shareTicketRequest: ShareTicketRequest,
        listener: TicketService.PostShareTicketServiceListener
    ) {
        // ticketId is passed as its own argument next to the store and branch ids, separate from
        // shareTicketRequest. The call returns before any listener method runs.
        TicketClient.instance.api().postShareTicket(
            "Bearer $jwtSession",
            storeId,
            storeBranchId,
            ticketId,
            shareTicketRequest
        ).enqueue(object : Callback<MessageEmpty> {
            override fun onFailure(call: Call<MessageEmpty>, t: Throwable) {
                listener.onFailure(t)
            }

            override fun onResponse(
                call: Call<MessageEmpty>,
                response: Response<MessageEmpty>
            ) {
                if (response.isSuccessful) {
                    listener.onSuccess(response);
                } else {
                    try {
                        val mapper = ObjectMapper()
                        // The catch routes an unparseable error body, or an exception thrown by
                        // listener.onError, to onFailure.
                        val errorResponse =
                            mapper.readValue(response.errorBody()?.string(), ErrorResponse::class.java)
                        listener.onError(errorResponse)
                    } catch (throwable: Throwable) {
                        listener.onFailure(throwable)
                    }
                }
            }
        })
    }
}
