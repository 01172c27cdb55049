/*
 * Shared base of every reply type, giving each a status code and status text with defaults.
 */
package com.fenlebex.repository.io

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
abstract class Response(
    val statusCode: Int = -1,
    val status: String = ""
)
