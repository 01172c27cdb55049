/*
 * Request body carrying only the customer contact a ticket is shared with.
 */
package com.fenlebex.repository.io

data class ShareTicketRequest(
    val customerContact: CustomerContact
)
