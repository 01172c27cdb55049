/*
 * Wraps exactly one non-null TokenDecode under the decode property.
 */
package com.fenlebex.repository.io.session

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class TokenDecodeResponse(
        val decode: TokenDecode
)
