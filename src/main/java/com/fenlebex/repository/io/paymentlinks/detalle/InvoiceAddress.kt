/*
 * Jackson-mapped invoice address that extends AddressData with an optional id.
 */
package com.fenlebex.repository.io.paymentlinks.detalle

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fenlebex.repository.io.paymentlinks.AddressData

/**
 * Data-class equals and hashCode compare only id, not members inherited from AddressData.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
data class InvoiceAddress (val id:Long? = null):AddressData()
