/*
 * Jackson-mapped order detail reply that adds customers, the order's recurrence, payment type and
 * link category on top of RecurrenceData.
 */
package com.fenlebex.repository.io.paymentlinks.detalle

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fenlebex.repository.io.paymentlinks.Customer
import com.fenlebex.repository.io.paymentlinks.Recurrence
import com.fenlebex.repository.io.paymentlinks.RecurrenceData
import com.fenlebex.repository.io.paymentlinks.create.request.massive.LinkCategoryResponse

/**
 * Unknown fields are ignored, so extra properties in the reply don't break parsing, and null
 * fields are omitted when serialized.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
data class FenlebexOrderDetailResponse (
         val customers: ArrayList<Customer>? = null,
         val orderRecurrence : Recurrence? = null,
         val paymentType : String? = null,
         val linkCategory: LinkCategoryResponse? = null,
): RecurrenceData()
