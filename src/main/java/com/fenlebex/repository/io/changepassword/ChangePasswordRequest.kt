/*
 * Carries current and new credentials together for a password change request.
 */
package com.fenlebex.repository.io.changepassword

import com.fenlebex.repository.mapper.Mapper

data class ChangePasswordRequest(
    val currentCredentials: String,
    val newCredentials: String
) : Mapper()
