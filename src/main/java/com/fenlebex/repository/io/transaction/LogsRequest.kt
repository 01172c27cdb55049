package com.fenlebex.repository.io.transaction

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Data class representing a log request.
 *
 * @property log The log message.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class LogsRequest(val log: String)
