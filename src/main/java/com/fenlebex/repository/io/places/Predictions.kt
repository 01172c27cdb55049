/*
 * Holds one suggestion's text, place id and formatting; only isSelected is mutable, starting
 * false.
 */
package com.fenlebex.repository.io.places

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class Predictions(
    val description: String,
    val place_id: String,
    val structured_formatting: StructuredFormatting,
    var isSelected: Boolean = false
)
