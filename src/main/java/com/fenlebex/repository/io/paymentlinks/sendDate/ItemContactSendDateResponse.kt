/*
 * Pairs one contact value with its contactType; both are required and non-null, and unknown JSON
 * keys are ignored.
 */
package com.fenlebex.repository.io.paymentlinks.sendDate

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class ItemContactSendDateResponse(
    val contact: String,
    val contactType: String
)
