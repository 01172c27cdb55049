/*
 * Response with no payload, keeping only the inherited status code and status text.
 */
package com.fenlebex.repository.io

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class MessageEmpty : Response()
