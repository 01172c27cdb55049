/*
 * Gathers the recurrence inputs every, sendDate, period and iterations, plus an optional
 * SpecialRecurrence, for a preview request.
 */
package com.fenlebex.repository.io.paymentlinks.create.preview

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fenlebex.repository.io.paymentlinks.create.request.massive.SpecialRecurrence

/**
 * Every field is nullable, so any may be omitted; unknown JSON fields are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class FenlebexPaymentLinkPreviewRequest(
    val every: Int?,
    val sendDate: String?,
    val period: String?,
    val iterations: Int?,
    val special: SpecialRecurrence?
)
