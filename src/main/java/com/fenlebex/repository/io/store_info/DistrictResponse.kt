/*
 * District record holding its codes, name, city and a nested state object.
 */
package com.fenlebex.repository.io.store_info

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import java.io.Serializable

/**
 * Unknown JSON fields are skipped, and every field may be null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class DistrictResponse(
    val districtCode: String?,
    val stateCode: String?,
    val name: String?,
    val city: String?,
    val state: StateResponse?
): Serializable
