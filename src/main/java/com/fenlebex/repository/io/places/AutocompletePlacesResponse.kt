/*
 * Wraps the predictions list from JSON, ignoring every other field.
 */
package com.fenlebex.repository.io.places

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class AutocompletePlacesResponse(
    val predictions: List<Predictions>
)
