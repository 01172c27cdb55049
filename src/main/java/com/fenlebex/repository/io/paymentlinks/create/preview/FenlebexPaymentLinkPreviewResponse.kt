/*
 * Models a preview result read from JSON, with the recurrence fields, ids, start and end dates and
 * the list of send dates.
 */
package com.fenlebex.repository.io.paymentlinks.create.preview

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

import java.util.ArrayList

/**
 * All fields are nullable and unknown ones are ignored, so partial responses still deserialize;
 * dates stay unparsed strings.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class FenlebexPaymentLinkPreviewResponse(
    val id:Long?,
    val sendDate: String?,
    val endDate: String?,
    val iterations: Int?,
    val every: Int?,
    val orderId:Long?,
    val period: String?,
    val sendDates:ArrayList<String>?
)
