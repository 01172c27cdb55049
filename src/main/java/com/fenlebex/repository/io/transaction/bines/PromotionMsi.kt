/*
 * Describes one promotion entry parsed from JSON and supplies six ready-made, activated instances
 * spanning 3 to 24 months, going by their descriptions.
 */
package com.fenlebex.repository.io.transaction.bines

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * All fields are nullable with null defaults and unknown JSON keys are ignored, so partial
 * payloads still parse.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class PromotionMsi(
    val code: String? = null,
    val description: String? = null,
    val valueMsi: String? = null,
    val promotion: String? = null,
    val activated: Boolean? = null
) {
    /**
     * The constants are shared singletons; because the data class is immutable, callers can reuse
     * them or derive variants with copy().
     */
    companion object {
        /**
         * Every constant follows one pattern: description and valueMsi hold the two-digit month
         * count, and promotion is "A_" followed by that count and "MSI".
         */
        val PROMOTION_3MSI = PromotionMsi(
            code = "000303",
            description = "03 meses",
            valueMsi = "03 msi",
            promotion = "A_3MSI",
            activated = true
        )

        val PROMOTION_6MSI = PromotionMsi(
            code = "000603",
            description = "06 meses",
            valueMsi = "06 msi",
            promotion = "A_6MSI",
            activated = true
        )

        val PROMOTION_9MSI = PromotionMsi(
            code = "000903",
            description = "09 meses",
            valueMsi = "09 msi",
            promotion = "A_9MSI",
            activated = true
        )

        val PROMOTION_12MSI = PromotionMsi(
            code = "001203",
            description = "12 meses",
            valueMsi = "12 msi",
            promotion = "A_12MSI",
            activated = true
        )

        val PROMOTION_18MSI = PromotionMsi(
            code = "001803",
            description = "18 meses",
            valueMsi = "18 msi",
            promotion = "A_18MSI",
            activated = true
        )

        val PROMOTION_24MSI = PromotionMsi(
            code = "002403",
            description = "24 meses",
            valueMsi = "24 msi",
            promotion = "A_24MSI",
            activated = true
        )
    }
}
