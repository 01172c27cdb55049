/*
 * Wraps the onboarding HTTP API for merchant sign-up and setup, with each call fetching the shared
 * client's API and returning no state of its own. Calls that take a session prefix the token with
 * "Bearer " before passing it on. Category, subcategory and address lookups report through a
 * listener with three outcomes: a successful Response, an ErrorResponse parsed from the error
 * body, or an exception. The remaining calls return an ApiResult from safeApiCallMessage, so
 * callers inspect a value instead of waiting for callbacks.
 */
package com.fenlebex.repository.servicies.onboarding

import com.fasterxml.jackson.databind.ObjectMapper
import com.fenlebex.repository.api.onboarding.OnboardingClient
import com.fenlebex.repository.api.safeApiCallMessage
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.onboarding.OTPResponse
import com.fenlebex.repository.io.onboarding.SignUpRequest
import com.fenlebex.repository.io.onboarding.SignUpUserResponse
import com.fenlebex.repository.io.onboarding.UserRequest
import com.fenlebex.repository.io.onboarding.ValidateOtpRequest
import com.fenlebex.repository.io.onboarding.merchantsetup.MerchantSetupRequest
import com.fenlebex.repository.io.onboarding.status.OnboardingStatusResponse
import com.fenlebex.repository.io.onboarding.storeinfo.MerchantSetupResponse
import com.fenlebex.repository.servicies.ApiResult
import retrofit2.Response
import com.fenlebex.repository.servicies.onboarding.OnboardingService.*

class OnboardingServiceImpl private constructor() : OnboardingService {

    companion object{
        /**
         * The constructor is private, so this lazily created object is the only instance, and
         * Kotlin's default lazy initialisation is synchronised across threads.
         */
        val INSTANCE : OnboardingServiceImpl by lazy { OnboardingServiceImpl() }
    }

    override suspend fun getMerchantCategories(
        jwtSession: String,
        listener: MerchantCategoriesListener
    ) {
        try {
            val response =
                OnboardingClient.instance.api()
                    .getMerchantCategories("Bearer $jwtSession")
            // A non-2xx status still returns a Response without throwing, so this branch separates
            // success from server-reported errors.
            if (response.isSuccessful) {
                listener.onSuccess(response)
            } else {
                // The error body is read as a string and mapped by Jackson into ErrorResponse; if
                // that read or mapping throws, the catch below sends the exception to onFailure
                // instead of onError.
                listener.onError(
                    ObjectMapper().readValue(
                        response.errorBody()?.string(),
                        ErrorResponse::class.java
                    )
                )
            }
        } catch (e: Exception) {
            // Network failures and error-body parsing failures alike end here, so exactly one
            // listener method runs per call.
            listener.onFailure(e)
        }

    }

    override suspend fun getMerchantSubcategories(
        jwtSession: String,
        merchantCategoryId: Long,
        listener: MerchantSubCategoriesListener
    ) {
        try {
            val response =
                OnboardingClient.instance.api()
                    .getMerchantSubCategories("Bearer $jwtSession", merchantCategoryId)
            if (response.isSuccessful) {
                listener.onSuccess(response)
            } else {
                listener.onError(
                    ObjectMapper().readValue(
                        response.errorBody()?.string(),
                        ErrorResponse::class.java
                    )
                )
            }
        } catch (e: Exception) {
            listener.onFailure(e)
        }
    }

    /**
     * Unlike the listener calls, the outcome is returned as an ApiResult wrapping the Response.
     */
    override suspend fun setMerchantSetup(
        jwtSession: String,
        merchantSetupRequest: MerchantSetupRequest
    ): ApiResult<Response<Message<MerchantSetupResponse>>> = safeApiCallMessage {
        OnboardingClient.instance.api()
            .setMerchantSetup("Bearer $jwtSession", merchantSetupRequest)
    }

    override suspend fun getAddressByZipCode(
        jwtSession: String,
        zipCode: Long,
        listener: AddressByZipCodeListener
    ) {
        try {
            val response =
                OnboardingClient.instance.api()
                    .getAddressByZipCode("Bearer $jwtSession", zipCode)
            if (response.isSuccessful) {
                listener.onSuccess(response)
            } else {
                listener.onError(
                    ObjectMapper().readValue(
                        response.errorBody()?.string(),
                        ErrorResponse::class.java
                    )
                )
            }
        } catch (e: Exception) {
            listener.onFailure(e)
        }
    }

    /**
     * No session token is sent with the OTP, validation and sign-up calls.
     */
    override suspend fun sendOTP(user: UserRequest): ApiResult<Response<Message<OTPResponse>>> = safeApiCallMessage {
        OnboardingClient.instance.api()
            .sendOTP(user)
    }

    override suspend fun validateOTP(validateOtp: ValidateOtpRequest): ApiResult<Response<Message<Boolean>>> = safeApiCallMessage {
        OnboardingClient.instance.api()
            .validateOTP(validateOtp)
    }

    override suspend fun signUp(request: SignUpRequest): ApiResult<Response<Message<SignUpUserResponse>>> = safeApiCallMessage {
        OnboardingClient.instance.api()
            .signUp(request)
    }

    /**
     * The store id is sent with the session token to look up that store's onboarding status.
     */
    override suspend fun getOnboardingStatus(jwtSession: String, storeId: Long): ApiResult<Response<Message<OnboardingStatusResponse>>> = safeApiCallMessage {
        OnboardingClient.instance.api()
            .getOnboardingStatus("Bearer $jwtSession", storeId)
    }
}
