/*
 * Reads the created id from a JSON response, ignoring other fields; id stays null when absent.
 */
package com.fenlebex.repository.io.paymentlinks.create.request.massive

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class FenlebexCreateMassiveLinkResponse(
    val id: Long? = null
)
