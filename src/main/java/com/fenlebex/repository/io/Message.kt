/*
 * Generic response envelope carrying an optional payload of any type, null by default.
 */
package com.fenlebex.repository.io

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class Message<T>(val data: T? = null) : Response()
