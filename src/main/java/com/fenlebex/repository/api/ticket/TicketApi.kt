/*
 * Declares the POST that shares a ticket, addressed by store, branch and ticket ids. The
 * ShareTicketRequest is serialized as the body by the configured converter.
 */
package com.fenlebex.repository.api.ticket

import com.fenlebex.repository.io.MessageEmpty
import com.fenlebex.repository.io.ShareTicketRequest
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface TicketApi {
    /**
     * Returns an unsent Call, and a null token omits the Authorization header.
     */
    @POST("stores/{storeId}/store-branches/{storeBranchId}/tickets/{ticketId}/share")
    fun postShareTicket(
        @Header("Authorization") token: String?,
        @Path("storeId") storeId: Long,
        @Path("storeBranchId") storeBranchId: Long,
        @Path("ticketId") ticketId: Long,
        @Body shareTicketRequest: ShareTicketRequest,
    ): Call<MessageEmpty>
}
