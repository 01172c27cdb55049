/*
 * Same shape as Configuration, but reached through StoreMeta.metaValue instead.
 */
package com.fenlebex.repository.io.paymentlinks.plugins

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class MetaValue(
        val meta_data : MetaData
)
