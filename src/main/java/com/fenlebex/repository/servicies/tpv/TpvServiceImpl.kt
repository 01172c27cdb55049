/*
 * Implements the terminal payment operations by building a Retrofit call through the shared
 * TpvClient and enqueuing it, so each method returns at once and the result arrives later in the
 * listener. All three methods route outcomes the same way: a 2xx response goes to onSuccess with
 * the full Response, and a non-2xx response has its error body parsed into ErrorResponse for
 * onError. Transport errors and parse errors go to onFailure. Instances come only from the lazily
 * created INSTANCE, since the constructor is private.
 */
package com.fenlebex.repository.servicies.tpv

import com.fasterxml.jackson.databind.ObjectMapper
import com.fenlebex.repository.api.tpv.TpvClient
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.auth.ApiKeyResponse
import com.fenlebex.repository.io.tpv.PaymentRequestsResponse
import com.fenlebex.repository.io.tpv.UpdatePaymentRequest
import com.fenlebex.repository.io.tpv.UpdatePaymentResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TpvServiceImpl private constructor(): TpvService {
    override fun apiKey(apiKey: String, listener: TpvService.ApikeyListener) {
        // The key is forwarded as given, with no Bearer prefix, unlike the session-based methods
        // below.
        val call = TpvClient.instance.api().apiKey(
            apiKey
        )

        call.enqueue(object : Callback<Message<ApiKeyResponse?>> {
            override fun onResponse(call: Call<Message<ApiKeyResponse?>>, response: Response<Message<ApiKeyResponse?>>) {
                if (response.isSuccessful) {
                    listener.onSuccess(response)
                } else {
                    // The error body is read as a string once and parsed with Jackson; if it is
                    // missing or is not valid ErrorResponse JSON, the thrown exception reaches
                    // onFailure, so a malformed error body is reported as a failure rather than
                    // lost.
                    try {
                        val mapperErr = ObjectMapper()
                        val errResponse = mapperErr.readValue(response.errorBody()?.string(), ErrorResponse::class.java)
                        listener.onError(errResponse)
                    } catch (t: Throwable) {
                        listener.onFailure(t)
                    }
                }
            }

            // Retrofit calls this when there is no HTTP response to inspect, such as a network
            // error, a cancellation or an exception while building the request or handling the
            // response.
            override fun onFailure(call: Call<Message<ApiKeyResponse?>>, t: Throwable) {
                listener.onFailure(t)
            }
        })
    }

    override fun getPaymentRequests(
        jwtSession: String,
        storeId: Long,
        storeBranchId: Long,
        terminalId: String,
        fromDate: String,
        toDate: String,
        listener: TpvService.GetPaymentRequestsListener
    ) {
        // The raw session token gets the Bearer scheme added here, so callers pass the token
        // without it; for example a jwtSession of abc is sent as Bearer abc.
        val call = TpvClient.instance.api().getPaymentRequests(
            "Bearer $jwtSession",
            storeId,
            storeBranchId,
            terminalId,
            fromDate,
            toDate
        )

        call.enqueue(object : Callback<Message<PaymentRequestsResponse?>> {
            override fun onResponse(call: Call<Message<PaymentRequestsResponse?>>, response: Response<Message<PaymentRequestsResponse?>>) {
                if (response.isSuccessful) {
                    listener.onSuccess(response)
                } else {
                    try {
                        val mapperErr = ObjectMapper()
                        val errResponse = mapperErr.readValue(response.errorBody()?.string(), ErrorResponse::class.java)
                        listener.onError(errResponse)
                    } catch (t: Throwable) {
                        listener.onFailure(t)
                    }
                }
            }

            override fun onFailure(call: Call<Message<PaymentRequestsResponse?>>, t: Throwable) {
                listener.onFailure(t)
            }
        })
    }

    override fun updatePayment(
        jwtSession: String,
        storeId: Long,
        storeBranchId: Long,
        reference: String,
        request: UpdatePaymentRequest,
        listener: TpvService.UpdatePaymentListener
    ) {
        // reference picks the payment to update and request carries the new data; the same Bearer
        // prefix and the same error routing as getPaymentRequests apply.
        val call = TpvClient.instance.api().updatePayment(
            "Bearer $jwtSession",
            storeId,
            storeBranchId,
            reference,
            request
        )

        call.enqueue(object : Callback<Message<UpdatePaymentResponse?>> {
            override fun onResponse(call: Call<Message<UpdatePaymentResponse?>>, response: Response<Message<UpdatePaymentResponse?>>) {
                if (response.isSuccessful) {
                    listener.onSuccess(response)
                } else {
                    try {
                        val mapperErr = ObjectMapper()
                        val errResponse = mapperErr.readValue(response.errorBody()?.string(), ErrorResponse::class.java)
                        listener.onError(errResponse)
                    } catch (t: Throwable) {
                        listener.onFailure(t)
                    }
                }
            }

            override fun onFailure(call: Call<Message<UpdatePaymentResponse?>>, t: Throwable) {
                listener.onFailure(t)
            }
        })
    }

    companion object{
        /**
         * lazy in its default mode builds the single instance once, on first access, and
         * synchronizes that first initialization across threads.
         */
        val INSTANCE by lazy {
            TpvServiceImpl()
        }
    }
}
