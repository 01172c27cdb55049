/*
 * Declares Retrofit endpoints for sign-in, OTP-based password recovery, password change and a
 * user's per-device accesses. Login returns a Call that the caller must execute or enqueue. The
 * suspend methods return a Response, so HTTP error codes arrive as an unsuccessful Response rather
 * than an exception.
 */
package com.fenlebex.repository.api.auth

import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.auth.UpdatePasswordRequest
import com.fenlebex.repository.io.auth.ValidateOTPResponse
import com.fenlebex.repository.io.auth.FenlebexLoginRequest
import com.fenlebex.repository.io.auth.FenlebexLoginResponse
import com.fenlebex.repository.io.auth.accesses.AccessResponse
import com.fenlebex.repository.io.changepassword.ChangePasswordRequest
import com.fenlebex.repository.io.onboarding.UserRequest
import com.fenlebex.repository.io.onboarding.ValidateOtpRequest

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface AuthApi{
    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path in
     * the base URL, while relative paths such as recover-password are appended to the base URL
     * path.
     */
    @POST("/login")
    fun login(@Body request : FenlebexLoginRequest): Call<FenlebexLoginResponse>

    @POST("recover-password")
    suspend fun recoveryPassword(@Body request: UserRequest): Response<Message<String>>

    @POST("otp/validate")
    suspend fun validateOPT(@Body request: ValidateOtpRequest): Response<Message<ValidateOTPResponse>>

    @POST("confirm-password")
    suspend fun updatePassword(@Body request: UpdatePasswordRequest): Response<Message<String>>

    /**
     * The token goes into the Authorization header exactly as passed, so any scheme prefix must
     * already be part of it.
     */
    @PUT("/stores/{userId}/reset-credentials")
    suspend fun changePassword(@Header("Authorization") token: String,
                               @Path("userId") userId: Long,
                               @Body changePasswordRequest: ChangePasswordRequest):
            Response<Message<String>>

    @GET("/user/{userId}/device/{device}/accesses")
    suspend fun getUserPermissions(
        @Header("Authorization") token: String,
        @Path("userId") userId: Long,
        @Path("device") device: String,
    ): Response<Message<AccessResponse>>

}
