/*
 * Declares the Retrofit endpoints for merchant onboarding: requesting and validating a one-time
 * code, signing up, submitting merchant setup, and fetching zip-code addresses, merchant
 * categories, subcategories and store registry status. Each call is a suspend function returning a
 * raw Response whose body wraps the payload in Message, so HTTP errors arrive as unsuccessful
 * responses rather than as exceptions.
 */
package com.fenlebex.repository.api.onboarding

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

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface OnboardingApi {

    /**
     * The first three calls send no Authorization header; the later ones send the caller's token
     * string unchanged as the whole header value.
     */
    @POST("users/otp")
    suspend fun sendOTP(@Body user: UserRequest): Response<Message<OTPResponse>>

    @POST("users/otp/validate")
    suspend fun validateOTP(@Body validateOtp: ValidateOtpRequest ): Response<Message<Boolean>>

    @POST("store-users/sign-up")
    suspend fun signUp(@Body signUpRequest: SignUpRequest): Response<Message<SignUpUserResponse>>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path in
     * the base URL, whereas relative paths such as users/otp are appended to it.
     */
    @POST("/merchants/merchant-setup")
    suspend fun setMerchantSetup(
        @Header("Authorization") token: String,
        @Body merchantSetupRequest: MerchantSetupRequest
    ): Response<Message<MerchantSetupResponse>>

    /**
     * The zip code is sent as the decimal text of a Long, so a leading zero cannot survive.
     */
    @GET("neighborhoods")
    suspend fun getAddressByZipCode(
        @Header("Authorization") token: String,
        @Query("zipCode") zipCode: Long
    ): Response<Message<StateResponse>>

    @GET("merchant-categories")
    suspend fun getMerchantCategories(
        @Header("Authorization") token: String
    ): Response<Message<MerchantCategoriesResponse>>

    /**
     * The id fills the path template, so id 7 requests merchant-categories/7/subcategories.
     */
    @GET("merchant-categories/{merchantCategoryId}/subcategories")
    suspend fun getMerchantSubCategories(
        @Header("Authorization") token: String,
        @Path("merchantCategoryId") merchantCategoryId: Long
    ): Response<Message<MerchantSubcategoriesResponse>>

    /**
     * Also rooted at the host because of the leading slash, so storeId 42 requests
     * /merchants/stores/42/registry/status.
     */
    @GET("/merchants/stores/{storeId}/registry/status")
    suspend fun getOnboardingStatus(
        @Header("Authorization") token: String,
        @Path("storeId") storeId: Long
    ): Response<Message<OnboardingStatusResponse>>
}
