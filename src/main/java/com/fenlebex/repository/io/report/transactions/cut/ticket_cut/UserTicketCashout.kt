/*
 * Holds a user record that Jackson reads from JSON. Every field is nullable with a null default,
 * so keys missing from the JSON stay null.
 */
package com.fenlebex.repository.io.report.transactions.cut.ticket_cut

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class UserTicketCashout(
    val createdAt:String?=null,
    val updatedAt:String?=null,
    val userId:Int?=null,
    val name:String? = null,
    val username:String? = null,
    val email:String? = null,
    val attempts:Int? = null,
    val enabled:Boolean? = null,
    val activated:Boolean? = null,
    val status:String? = null
)
