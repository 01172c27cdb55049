/*
 * Carries a single required contact value as a request body.
 */
package com.fenlebex.repository.io.onboarding

import com.fenlebex.repository.mapper.Mapper

data class UserRequest(val contact: String) : Mapper()
