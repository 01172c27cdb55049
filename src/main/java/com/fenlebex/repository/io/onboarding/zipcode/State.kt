/*
 * Names a state and nests one non-null district inside it.
 */
package com.fenlebex.repository.io.onboarding.zipcode

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class State(
    val name: String,
    val district: DistrictResponse
)
