/*
 * Holds a district's name, city and state, all nullable; state is the store_info StateResponse,
 * not this package's.
 */
package com.fenlebex.repository.io.onboarding.zipcode

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class DistrictResponse(
    val city: String?,
    val state: com.fenlebex.repository.io.store_info.StateResponse?,
    val name: String?
)
