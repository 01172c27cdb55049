/*
 * Identifies a user by four required integer ids, with an optional StoreUserType.
 */
package com.fenlebex.repository.io.session

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class StoreUser(
        val userId: Int,
        val groupId: Int,
        val storeId: Int,
        val storeBranchId: Int,
        val storeUserType: StoreUserType? = null
)
