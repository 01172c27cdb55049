package com.fenlebex.repository.io.paymentlinks.create.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Immutable billing record that nests one Address; Jackson skips JSON keys that match no field
 * here.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class Bill (
    val id: Int,
    val rfc: String,
    val businessName: String,
    val enable: Boolean,
    val address: Address
)
