/*
 * Jackson model wrapping a required meta_data block, ignoring unknown JSON fields.
 */
package com.fenlebex.repository.io.paymentlinks.plugins

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class Configuration(
    val meta_data: MetaData
)
