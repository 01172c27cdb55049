/*
 * Holds an optional special recurrence rule built from first and last flags, a day, a week and a
 * specific day number.
 */
package com.fenlebex.repository.io.paymentlinks.create.request.massive

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

/**
 * Unknown input fields are ignored and null fields are dropped on output, so only the options that
 * are set appear.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class SpecialRecurrence(
    val first: Boolean? =  null,
    val day: String? = null,
    val week: String? = null,
    val last: Boolean? = null,
    val specificDay: Int? = null

)
