/*
 * Jackson-mapped billing address that extends AddressData with an optional id.
 */
package com.fenlebex.repository.io.paymentlinks.detalle

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fenlebex.repository.io.paymentlinks.AddressData

/**
 * Null properties are left out on output, and unknown JSON fields are skipped.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
data class BillingAddress (val id:Long? = null):AddressData()
