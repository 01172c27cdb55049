/*
 * Jackson-mapped request pairing a Card with a ksn string; targetId is optional and defaults to
 * null.
 */
package com.fenlebex.repository.io.transaction.tlv

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fenlebex.repository.io.transaction.Card

@JsonIgnoreProperties(ignoreUnknown = true)
data class BinCardRequest(
    val card: Card,
    val ksn: String,
    val targetId: String? = null
)
