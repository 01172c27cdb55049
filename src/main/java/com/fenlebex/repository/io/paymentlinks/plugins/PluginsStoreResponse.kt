/*
 * Maps one store-plugin record: its ids, enabled flag and status, a required StoreMeta, and an
 * optional Configuration.
 */
package com.fenlebex.repository.io.paymentlinks.plugins

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class PluginsStoreResponse(
    val id: Int,
    val enabled: Boolean,
    val status: String,
    val storeId: Int,
    val pluginId: Int,
    val storeMeta: StoreMeta,
    val configuration: Configuration?
)
