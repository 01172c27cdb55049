/*
 * One group as the /groups endpoints return it: its ids, name, active flag and customers, all
 * optional.
 */
package com.fenlebex.repository.io.paymentlinks.add_group

import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import java.util.Date

/**
 * Both dates travel as strings in the pattern yyyy-MM-dd'T'HH:mm:ss.SSSZ, so a value needs
 * milliseconds and a numeric zone offset such as +0000 to parse. JSON keys without a matching
 * property are skipped on read, and null properties are left out when written.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
data class Content(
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
    val isActive: Boolean? = null,
    val storeId: Long? = null,
    val storeBranchId: Long? = null,
    val customers: ArrayList<Customer>? = null
)
