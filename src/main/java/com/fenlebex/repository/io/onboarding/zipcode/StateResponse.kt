/*
 * Wraps a single State, the outer layer of StateResponse, State, DistrictResponse.
 */
package com.fenlebex.repository.io.onboarding.zipcode

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class StateResponse(
    val state:State
)
