/*
 * Holds one page of group content plus its paging counts, all optional.
 */
package com.fenlebex.repository.io.paymentlinks.add_group

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Unknown JSON properties are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class FenlebexGroupResponse(
    val content:ArrayList<Content>?=null,
    val pages:Int?=null,
    val elements:Int?=null,
    val totalElements:Int?=null,


)
