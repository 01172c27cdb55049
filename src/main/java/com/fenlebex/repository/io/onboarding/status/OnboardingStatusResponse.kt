/*
 * Holds onboarding progress values, each nullable and null by default when not supplied.
 */
package com.fenlebex.repository.io.onboarding.status

data class OnboardingStatusResponse(
    val percentage: Int? = null,
    val finishRegisterDate: String? = null,
    val enableTransactions: Boolean? = null
)
