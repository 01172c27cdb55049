/*
 * Declares the onboarding backend calls in two styles. Some are suspend functions that return a
 * nullable ApiResult wrapping a Retrofit Response. The others are suspend functions that return
 * nothing and report through a BaseServiceListener typed with the Message payload and
 * ErrorResponse. Every merchant-setup, catalogue and status call takes a jwtSession string, while
 * sendOTP, validateOTP and signUp take only their request objects, so they need no session token.
 */
package com.fenlebex.repository.servicies.onboarding

import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.onboarding.OTPResponse
import com.fenlebex.repository.io.onboarding.SignUpRequest
import com.fenlebex.repository.io.onboarding.SignUpUserResponse
import com.fenlebex.repository.io.onboarding.UserRequest
import com.fenlebex.repository.io.onboarding.ValidateOtpRequest
import com.fenlebex.repository.io.onboarding.merchantcategories.MerchantCategoriesResponse
import com.fenlebex.repository.io.onboarding.merchantsetup.MerchantSetupRequest
import com.fenlebex.repository.io.onboarding.merchantsubcategories.MerchantSubcategoriesResponse
import com.fenlebex.repository.io.onboarding.status.OnboardingStatusResponse
import com.fenlebex.repository.io.onboarding.storeinfo.MerchantSetupResponse
import com.fenlebex.repository.io.onboarding.zipcode.StateResponse
import com.fenlebex.repository.servicies.ApiResult
import com.fenlebex.repository.servicies.BaseServiceListener
import retrofit2.Response

interface OnboardingService {

    interface MerchantSetupListener : BaseServiceListener<Message<MerchantSetupResponse>, ErrorResponse> {}

    /**
     * The caller reads the outcome from the return value, which may be null. The Retrofit Response
     * keeps the HTTP status and headers alongside the Message body.
     */
    suspend fun setMerchantSetup(
        jwtSession: String,
        merchantSetupRequest: MerchantSetupRequest
    ): ApiResult<Response<Message<MerchantSetupResponse>>>?

    interface MerchantCategoriesListener : BaseServiceListener<Message<MerchantCategoriesResponse>, ErrorResponse> {}

    suspend fun getMerchantCategories(jwtSession: String, listener: MerchantCategoriesListener)

    interface MerchantSubCategoriesListener : BaseServiceListener<Message<MerchantSubcategoriesResponse>, ErrorResponse> {}

    /**
     * Returns Unit, so the subcategories for the given category id are only available through the
     * listener.
     */
    suspend fun getMerchantSubcategories(
        jwtSession: String,
        merchantCategoryId: Long,
        listener: MerchantSubCategoriesListener
    )

    interface AddressByZipCodeListener : BaseServiceListener<Message<StateResponse>, ErrorResponse> {}

    /**
     * The zip code is a Long, so leading zeros cannot be carried: a code written 01234 arrives as
     * 1234.
     */
    suspend fun getAddressByZipCode(
        jwtSession: String,
        zipCode: Long,
        listener: AddressByZipCodeListener
    )

    /**
     * Status is looked up per storeId and, like setMerchantSetup, comes back as a nullable
     * ApiResult rather than through a listener.
     */
    suspend fun getOnboardingStatus(
        jwtSession: String,
        storeId: Long
    ): ApiResult<Response<Message<OnboardingStatusResponse>>>?

    suspend fun sendOTP(user: UserRequest): ApiResult<Response<Message<OTPResponse>>>?
    suspend fun validateOTP(validateOtp: ValidateOtpRequest): ApiResult<Response<Message<Boolean>>>?
    suspend fun signUp(request: SignUpRequest): ApiResult<Response<Message<SignUpUserResponse>>>?
}
