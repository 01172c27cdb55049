/*
 * Retrofit declarations for the terminal's payment-request calls: listing the requests for one
 * terminal within a date range, updating one request by its reference, and exchanging an API key.
 * Calls are built through TpvClient's shared Retrofit and return Call objects, so the caller
 * decides between execute and enqueue. Store and branch IDs are Long here.
 */
package com.fenlebex.repository.api.tpv

import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.auth.ApiKeyResponse
import com.fenlebex.repository.io.tpv.PaymentRequestsResponse
import com.fenlebex.repository.io.tpv.UpdatePaymentRequest
import com.fenlebex.repository.io.tpv.UpdatePaymentResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface TpvApi {
    /**
     * The path is relative, so it is appended to the base URL's path. The fromDate and toDate
     * values are sent exactly as given, with no formatting.
     */
    @GET("store/{storeId}/store-branch/{storeBranchId}/terminal/{terminalId}/request-payment")
    fun getPaymentRequests(
        @Header("Authorization") bearerJwt: String?,
        @Path(value = "storeId") store: Long,
        @Path(value = "storeBranchId") storeBranch: Long,
        @Path(value = "terminalId") terminalId: String,
        @Query(value = "fromDate") fromDate: String,
        @Query(value = "toDate") toDate: String
    ): Call<Message<PaymentRequestsResponse?>>

    /**
     * The terminal is not part of this path, so the update is addressed only by store, branch and
     * reference.
     */
    @POST("store/{storeId}/store-branch/{storeBranchId}/request-payment/reference/{reference}/update")
    fun updatePayment(
        @Header("Authorization") bearerJwt: String?,
        @Path(value = "storeId") store: Long,
        @Path(value = "storeBranchId") branchId: Long,
        @Path(value = "reference") reference: String,
        @Body paymentRequest: UpdatePaymentRequest
    ): Call<Message<UpdatePaymentResponse?>>

    /**
     * The leading slash makes the path absolute, so Retrofit drops any path segment of the base
     * URL and keeps only its host.
     */
    @GET("/store-projects/api-key")
    fun apiKey(@Header("apiKey") apiKey: String): Call<Message<ApiKeyResponse?>>

}
