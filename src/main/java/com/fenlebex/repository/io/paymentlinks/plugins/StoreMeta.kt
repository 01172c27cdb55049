/*
 * Keyed store entry with an optional MetaValue; storeId is a nullable String, unlike
 * PluginsStoreResponse's Int.
 */
package com.fenlebex.repository.io.paymentlinks.plugins

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class StoreMeta(
    val id: Int,
    val metaValue: MetaValue?,
    val metaKey: String,
    val storeId: String?
)
