/*
 * Holds card details returned for a bin, including its promotions and vale-card flags, with every
 * field optional.
 */
package com.fenlebex.repository.io.transaction.bines

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import java.util.ArrayList

/**
 * Unknown keys are ignored, and the promotions list and its elements may each be null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class BinesResponse(
    val bin: Int? = null,
    val brand: String? = null,
    val issuingBank: String? = null,
    val product: String? = null,
    val productType: String? = null,
    val promotions: ArrayList<PromotionMsi?>? = null,
    val merchantSupportValeCard: Boolean? = null,
    val isVale: Boolean? = null
)
