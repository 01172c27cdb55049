/*
 * Declares a suspending call that registers a terminal id under a store and branch, reporting
 * success, a parsed server error or a failure through the listener rather than a return value.
 */
package com.fenlebex.repository.servicies.terminal.registration

import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.terminal.registration.TerminalRegistrationResponse
import com.fenlebex.repository.servicies.BaseServiceListener

interface TerminalRegistrationService {

    suspend fun terminalRegistration(
        jwtSession: String?, storeId: Long,
        storeBranchId: Long, terminalId: String, listener: TerminalRegistrationListener
    )

    interface TerminalRegistrationListener :
        BaseServiceListener<TerminalRegistrationResponse, ErrorResponse>

}
