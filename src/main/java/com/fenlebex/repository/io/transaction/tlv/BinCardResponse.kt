/*
 * Holds the card details returned for a bin. Every field defaults to null, so any field missing
 * from the JSON stays null.
 */
package com.fenlebex.repository.io.transaction.tlv

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fenlebex.repository.io.transaction.bines.PromotionMsi

@JsonIgnoreProperties(ignoreUnknown = true)
data class BinCardResponse(
    val bin: Int? = null,
    val brand: String? = null,
    val issuingBank: String? = null,
    val product: String? = null,
    val productType: String? = null,
    val promotions: ArrayList<PromotionMsi>? = null,
    val merchantSupportValeCard: Boolean? = null,
    val isVale: Boolean? = null
)
