/*
 * Declares one asynchronous call that shares a branch's ticket, identified by ticketId, using
 * shareTicketRequest. The outcome arrives through the listener: MessageEmpty on success,
 * ErrorResponse on server errors.
 */
package com.fenlebex.repository.servicies.customer.contacts

import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.MessageEmpty
import com.fenlebex.repository.io.ShareTicketRequest
import com.fenlebex.repository.servicies.BaseServiceListener

interface TicketService {
    fun shareTicket(
        jwtSession: String,
        storeId: Long,
        storeBranchId: Long,
        ticketId: Long,
        shareTicketRequest: ShareTicketRequest,
        listener: PostShareTicketServiceListener
    )

    interface PostShareTicketServiceListener : BaseServiceListener<MessageEmpty, ErrorResponse>
}
