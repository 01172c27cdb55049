/*
 * Declares the suspend call that provisions a terminal under a store branch.
 */
package com.fenlebex.repository.api.terminal.registration

import com.fenlebex.repository.io.terminal.registration.TerminalRegistrationResponse
import retrofit2.Response
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface TerminalRegistrationApi {
    /**
     * Because the result is a Response, an HTTP error status comes back as a value to check with
     * isSuccessful, not as an exception.
     */
    @POST("/stores/{storeId}/store-branches/{storeBranchId}/store-terminals/{terminalId}/provision")
    suspend fun terminalRegistration(
        @Header("Authorization") token: String?,
        @Path("storeId") storeId: Long,
        @Path("storeBranchId") storeBranchId: Long,
        @Path("terminalId") terminalId: String
    ): Response<TerminalRegistrationResponse>
}
