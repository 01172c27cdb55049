/*
 * Response that wraps the list of customer contacts.
 */
package com.fenlebex.repository.io

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

/**
 * Extra response fields are ignored, and the list is held as a mutable ArrayList.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class CustomerContactsResponse(
    val customerContacts: ArrayList<CustomerContact>
)
