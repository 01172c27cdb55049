/*
 * Names the group that one create request adds.
 */
package com.fenlebex.repository.io.paymentlinks.add_group

data class FenlebexCreateGroupRequest(
    val name: String
)
