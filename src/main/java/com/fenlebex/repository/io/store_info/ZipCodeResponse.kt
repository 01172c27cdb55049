/*
 * Maps a JSON zip code entry together with its nested district.
 */
package com.fenlebex.repository.io.store_info

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import java.io.Serializable

/**
 * Extra JSON keys are ignored rather than rejected.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ZipCodeResponse constructor(
    val zipCode: String?,
    val district: DistrictResponse?
) : Serializable
