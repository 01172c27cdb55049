/*
 * Holds two nullable link flags, so null means unset, distinct from false.
 */
package com.fenlebex.repository.io.paymentlinks.plugins

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class MetaData(
    val links_accept_msi: Boolean?,
    val links_in_app: Boolean?
)
