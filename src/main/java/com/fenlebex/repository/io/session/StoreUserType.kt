/*
 * Holds three nullable group, store and branch flags, each false when omitted.
 */
package com.fenlebex.repository.io.session

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class StoreUserType(
        val group: Boolean? = false,
        val store: Boolean? = false,
        val branch: Boolean? = false
)
