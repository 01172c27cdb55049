/*
 * Error reply holding message and exception text, both empty unless supplied.
 */
package com.fenlebex.repository.io

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class ErrorResponse(val message: String = "", val exception: String = "") : Response()
