/*
 * A group's customer with its add_group contacts; every field is optional and nulls stay out when
 * written.
 */
package com.fenlebex.repository.io.paymentlinks.add_group

import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import java.util.Date

/**
 * createdAt and updatedAt use the same string pattern as Content, with milliseconds and a numeric
 * offset, and unknown keys are ignored on read. Because nulls are dropped, Customer(id = 9,
 * isActive = false) is written as {"id":9,"isActive":false}, the body PaymentLinksTest expects.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
data class Customer(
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
    val name: String? = null,
    val lastName: String? = null,
    val customerReference: String? = null,
    val isActive: Boolean? = null,
    val contacts: ArrayList<Contact>? = null
)
