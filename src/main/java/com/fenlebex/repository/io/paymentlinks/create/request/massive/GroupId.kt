/*
 * Wraps an optional Long id that is null unless one is given.
 */
package com.fenlebex.repository.io.paymentlinks.create.request.massive

data class GroupId(val id: Long? = null)
