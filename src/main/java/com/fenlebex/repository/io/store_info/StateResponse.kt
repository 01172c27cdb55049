/*
 * State record made of a code and a name, both of which may be null.
 */
package com.fenlebex.repository.io.store_info

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import java.io.Serializable

/**
 * Ignores unknown JSON fields and can be serialized as a nested value of a district.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class StateResponse(
    val stateCode: String?,
    val name: String?
): Serializable
