/*
 * Holds a customer's name, last name and contact list as read from a JSON response.
 */
package com.fenlebex.repository.io.paymentlinks.sendDate

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import java.util.ArrayList

/**
 * Extra JSON fields are skipped when reading, while all three fields must be present.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class ItemCustomerSendDateResponse (
    val name: String,
    val lastName: String,
    val contacts: ArrayList<ItemContactSendDateResponse>
)
