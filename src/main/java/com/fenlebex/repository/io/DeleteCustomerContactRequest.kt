/*
 * Carries a loyalty id and the customer contact to delete; unknown JSON fields are skipped when
 * read.
 */
package com.fenlebex.repository.io

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class DeleteCustomerContactRequest(
    val loyaltyId: String,
    val customerContact: CustomerContact
)
