/*
 * Singleton authentication service that sends login, password recovery, OTP validation, password
 * update and change, and permission requests through the AuthClient API. Login runs as an enqueued
 * Retrofit call and reports to a listener, splitting successful responses, server errors parsed as
 * ErrorResponse, and transport or parsing failures. The other requests are suspend functions whose
 * results safeApiCallMessage wraps in ApiResult. The pending login call is kept in a field so
 * cancelLogin can cancel it.
 */
package com.fenlebex.repository.servicies.auth

import com.fasterxml.jackson.databind.ObjectMapper
import com.fenlebex.repository.api.auth.AuthClient
import com.fenlebex.repository.api.safeApiCallMessage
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
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AuthServiceImpl private constructor() : AuthService {

    /**
     * Holds only the latest login call; a second login overwrites it, so cancelLogin reaches only
     * the newest request.
     */
    var loginCall: Call<FenlebexLoginResponse>? = null

    override fun login(request: FenlebexLoginRequest, listener: AuthService.LoginListener) {
        loginCall = AuthClient.instance.api().login(request)
        loginCall?.enqueue(object : Callback<FenlebexLoginResponse> {
            override fun onFailure(call: Call<FenlebexLoginResponse>, t: Throwable) {
                listener.onFailure(t)
            }

            override fun onResponse(
                call: Call<FenlebexLoginResponse>,
                response: Response<FenlebexLoginResponse>
            ) {
                if (response.isSuccessful) {
                    listener.onSuccess(response)
                } else {
                    try {
                        // A non-2xx response body is read as ErrorResponse JSON; if that parsing
                        // throws, the catch below sends the exception to onFailure instead of
                        // onError.
                        val error: ErrorResponse =
                            ObjectMapper().readValue(response.errorBody()?.string(),ErrorResponse::class.java)
                        listener.onError(error)
                    } catch (t: Throwable) {
                        listener.onFailure(t)
                    }
                }
            }
        })
    }

    override suspend fun recoveryPassword(request: UserRequest): ApiResult<Response<Message<String>>> {
        return safeApiCallMessage {
            AuthClient.instance.api().recoveryPassword(request)
        }
    }

    override suspend fun validateOPT(request: ValidateOtpRequest): ApiResult<Response<Message<ValidateOTPResponse>>> {
        return safeApiCallMessage {
            AuthClient.instance.api().validateOPT(request)
        }
    }

    override suspend fun updatePassword(request: UpdatePasswordRequest): ApiResult<Response<Message<String>>> {
        return safeApiCallMessage {
            AuthClient.instance.api().updatePassword(request)
        }
    }

    override suspend fun changePassword(
        token: String,
        userId: Long,
        changePasswordRequest: ChangePasswordRequest
    ): ApiResult<Response<Message<String>>> {
        return safeApiCallMessage {
            // Callers pass the raw token; the "Bearer " prefix is added here before it goes out as
            // the authorization value.
            AuthClient.instance.api().changePassword(
                "Bearer $token",userId, changePasswordRequest)
        }
    }

    override suspend fun getUserPermissions(token:String,userId:Long): ApiResult<Response<Message<AccessResponse>>> {
        return safeApiCallMessage {
            // The same "Bearer " prefix applies here, and the fixed "TERMINAL" value is always
            // passed after the user id.
            AuthClient.instance.api().getUserPermissions(
                "Bearer $token",userId,"TERMINAL")
        }
    }

    override fun cancelLogin() {
        // Does nothing if login was never called, because the field is still null.
        loginCall?.cancel()
    }

    companion object {
        /**
         * The private constructor makes this lazy instance the only one, so every caller shares
         * the same loginCall.
         */
        val INSTANCE: AuthServiceImpl by lazy { AuthServiceImpl() }
    }

}
