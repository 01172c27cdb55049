/*
 * Registers a terminal with the remote API by suspending until TerminalClient's call returns, then
 * routes the result to the listener. 2xx responses go to onSuccess, and other statuses go to
 * onError with the body parsed as ErrorResponse. The private constructor makes INSTANCE the only
 * way to get an object from outside the class.
 */
package com.fenlebex.repository.servicies.terminal.registration

import com.fasterxml.jackson.databind.ObjectMapper
import com.fenlebex.repository.api.terminal.registration.TerminalClient
import com.fenlebex.repository.io.ErrorResponse

class TerminalRegistrationServiceImpl private constructor(): TerminalRegistrationService {

    override suspend fun terminalRegistration(
        jwtSession: String?,
        storeId: Long,
        storeBranchId: Long,
        terminalId: String,
        listener: TerminalRegistrationService.TerminalRegistrationListener
    ) {
        try {
            val client = TerminalClient.instance

            val response = client.api()
                .terminalRegistration("Bearer $jwtSession", storeId, storeBranchId, terminalId)
            if (response.isSuccessful) {
                listener.onSuccess(response)
            } else {
                val mapper = ObjectMapper()
                val customResponse: ErrorResponse =
                    mapper.readValue(response.errorBody()?.string(), ErrorResponse::class.java)

                listener.onError(customResponse)
            }

        } catch (e: Exception) {
            // Any exception from the network call or from parsing the error body ends up here as
            // onFailure.
            listener.onFailure(e)
        }
    }

    companion object {
        val INSTANCE: TerminalRegistrationServiceImpl by lazy { TerminalRegistrationServiceImpl() }
    }
}
