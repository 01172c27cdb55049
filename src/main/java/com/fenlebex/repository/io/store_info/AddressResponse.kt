/*
 * Address record read from JSON, with nullable street, number, contact and coordinate fields and a
 * nested zip code object.
 */
package com.fenlebex.repository.io.store_info

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import java.io.Serializable

/**
 * Unknown JSON properties are ignored, and a non-null zipCode must itself be serializable for Java
 * serialization to succeed.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class AddressResponse(
    val addressId: Long?,
    val street: String?,
    val street2: String?,
    val state: String?,
    val phone: String?,
    val comment: String?,
    val exteriorNumber: String?,
    val interiorNumber: String?,
    val neighborhood: String?,
    val district: String?,
    val locationLatitude: Double?,
    val locationLongitude: Double?,
    val zipCode: ZipCodeResponse?
): Serializable
