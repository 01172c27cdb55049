package com.fenlebex.repository.io.report.transactions.cut.ticket_cut

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Represents the address information.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class Address(
    val addressId: Int? = null,
    val street: String? = null,
    val neighborhood: String? = null,
    val phone: String? = null,
    val exteriorNumber: String? = null,
    val interiorNumber: String? = null,
    val zipCode: String? = null,
    val district: String? = null,
    val state: String? = null,
    val address: String? = null,
    val locationLatitude: Double? = null,
    val locationLongitude: Double? = null
)
