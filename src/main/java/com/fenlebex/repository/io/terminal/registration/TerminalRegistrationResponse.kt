/*
 * Holds a terminal registration reply. Its text fields are mutable and default to empty strings.
 */
package com.fenlebex.repository.io.terminal.registration

/**
 * Only statusCode defaults to null, so a missing code stays distinct from zero.
 */
data class TerminalRegistrationResponse constructor(
    var status: String = "",
    var statusCode: Int? = null,
    var message: String = ""
)
