/*
 * Jackson-mapped contact with an id, the contact value, its type and an enabled flag. Every field
 * is nullable, so payloads missing some keys still bind.
 */
package com.fenlebex.repository.io.paymentlinks.add_group

import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import java.util.Date

/**
 * Both timestamps are read and written with the given pattern, which requires milliseconds
 * followed by a numeric offset such as +0000.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
data class Contact(
    @JsonFormat(
        shape = JsonFormat.Shape.STRING,
        pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
    )
    val createdAt: Date? = null,
    @JsonFormat(
        shape = JsonFormat.Shape.STRING,
        pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
    )
    val updatedAt: Date? = null,
    val id: Long? = null,
    val contact: String? = null,
    val contactType: String? = null,
    val enabled: Boolean? = null
)
