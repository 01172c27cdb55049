/*
 * Carries only the main text from a structured-formatting JSON object.
 */
package com.fenlebex.repository.io.places

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class StructuredFormatting(
    val main_text: String
)
