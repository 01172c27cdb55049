/*
 * A single customer contact whose fields are all optional.
 */
package com.fenlebex.repository.io

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

/**
 * With NON_NULL, a contact built without an id, as for a new entry, omits id from the JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class CustomerContact(
    val id: Long? = null,
    val contactType: ContactType? = null,
    val contact: String? = null,
)
