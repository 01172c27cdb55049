/*
 * Settings payload whose meta_data, unlike Configuration's, may be null.
 */
package com.fenlebex.repository.io.paymentlinks.plugins

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class SettingsResponse(
    val meta_data : MetaData?
)
