/*
 * Request body that pairs a nullable loyaltyId with the list of contacts to add.
 */
package com.fenlebex.repository.io

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class AddCustomerContactRequest(
    val loyaltyId: String?,
    val contacts: ArrayList<CustomerContact>,
)
