/*
 * Holds an order group's name and optional id for JSON exchange.
 */
package com.fenlebex.repository.io.paymentlinks.order_groups.create_group

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

/**
 * A null id is omitted on write, and unknown fields are skipped on read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class FenlebexCreateGroupRequestResponse(
    val name: String,
    val id: Long?
)
