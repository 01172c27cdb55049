/*
 * Address record mapped by Jackson, holding street-level parts, a contact phone and location
 * coordinates.
 */
package com.fenlebex.repository.io

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

/**
 * Extra JSON fields from the server are skipped on read, and null properties are dropped on write.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class Address(
    val addressId: Long,
    val address: String,
    val comment: String,
    val district: String,
    val exteriorNumber: String,
    val interiorNumber: String,
    val locationLatitude: Double,
    val locationLongitude: Double,
    val neighborhood: String,
    val phone: String,
    val state: String,
    val street: String,
    val zipCode: String,
)
