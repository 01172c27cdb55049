/*
 * Holds an order's id and tip from the creation response, with the tip kept as text.
 */
package com.fenlebex.repository.io.paymentlinks.create.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class Order(
    val id: Long?,
    val tip: String?
)
