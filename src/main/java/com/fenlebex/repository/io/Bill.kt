/*
 * Billing details: a bank reference, a CLABE account string and the client name.
 */
package com.fenlebex.repository.io

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

/**
 * bankId appears both alone and inside bank, and nothing here keeps the two consistent.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class Bill(
    val bankId : Long,
    val billId : Long,
    val bank : Bank,
    val clabe : String,
    val clientName : String
)
