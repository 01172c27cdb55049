/*
 * Wraps a single Bill for JSON.
 */
package com.fenlebex.repository.io.paymentlinks.get_links

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fenlebex.repository.io.paymentlinks.create.response.Bill

/**
 * Null fields are left out when written, and unknown fields are ignored when read.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
data class Order(
    val bill: Bill
)
