/*
 * Declares the authentication operations. Login reports its outcome through a listener callback.
 * Password recovery, OTP validation, password updates and permission lookup are suspend calls that
 * return a nullable ApiResult wrapping the Retrofit response.
 */
package com.fenlebex.repository.servicies.auth

import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.auth.UpdatePasswordRequest
import com.fenlebex.repository.io.auth.ValidateOTPResponse
import com.fenlebex.repository.io.auth.FenlebexLoginRequest
import com.fenlebex.repository.io.auth.FenlebexLoginResponse
import com.fenlebex.repository.io.auth.accesses.AccessResponse
import com.fenlebex.repository.io.changepassword.ChangePasswordRequest
import com.fenlebex.repository.io.onboarding.UserRequest
import com.fenlebex.repository.io.onboarding.ValidateOtpRequest
import com.fenlebex.repository.servicies.ApiResult
import com.fenlebex.repository.servicies.BaseServiceListener
import retrofit2.Response

interface AuthService {
    /**
     * Results come back through the listener instead of a return value.
     */
    fun login(request: FenlebexLoginRequest, listener: LoginListener)

    suspend fun recoveryPassword(request: UserRequest): ApiResult<Response<Message<String>>>?

    suspend fun validateOPT(request: ValidateOtpRequest): ApiResult<Response<Message<ValidateOTPResponse>>>?

    suspend fun updatePassword(request: UpdatePasswordRequest): ApiResult<Response<Message<String>>>?
    suspend fun changePassword(
        token: String,
        userId: Long,
        changePasswordRequest: ChangePasswordRequest
    ): ApiResult<Response<Message<String>>>?

    suspend fun getUserPermissions(
        token: String,
        userId: Long
    ): ApiResult<Response<Message<AccessResponse>>>?

    fun cancelLogin()

    /**
     * Typed with FenlebexLoginResponse for success and ErrorResponse for error bodies.
     */
    interface LoginListener : BaseServiceListener<FenlebexLoginResponse, ErrorResponse>
}
