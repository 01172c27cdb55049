/*
 * Fetches a store branch or a store from the remote API for a session token and hands the outcome
 * to a listener. Each method builds a Retrofit call through the StoreBranchClient singleton and
 * enqueues it to run asynchronously. The reply then takes one of three listener paths: onSuccess
 * with the raw response for a 2xx status, onError with the body parsed as ErrorResponse for any
 * other status, and onFailure for network errors or an error body that cannot be parsed.
 */
package com.fenlebex.repository.servicies.stores.branches

import com.fasterxml.jackson.databind.ObjectMapper
import com.fenlebex.repository.api.stores.branches.StoreBranchClient
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.StoreBranchResponse
import com.fenlebex.repository.io.store_info.StoreResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** This class provide implementation for StoreBranchesService
 *
 */
class StoreBranchServiceImpl : StoreBranchesService {

    override fun getStoreBranch(
        jwtSession: String, storeBranchId: Long,
        storeId: Long, listener: StoreBranchesService.GetStoreBranchServiceListener
    ) {
        // The token is sent as a Bearer value, and the branch id goes before the store id,
        // matching this method's parameter order.
        val call = StoreBranchClient.instance.api()
            .getStoreBranch("Bearer $jwtSession", storeBranchId, storeId)

        // enqueue returns at once; exactly one of the two callbacks below runs when the call
        // finishes.
        call.enqueue(object : Callback<Message<StoreBranchResponse>?> {
            override fun onFailure(call: Call<Message<StoreBranchResponse>?>, t: Throwable) {
                listener.onFailure(t)
            }

            override fun onResponse(
                call: Call<Message<StoreBranchResponse>?>,
                response: Response<Message<StoreBranchResponse>?>
            ) {
                if (response.isSuccessful) {
                    listener.onSuccess(response)
                } else {
                    // Parsing can throw when the error body is missing or is not ErrorResponse
                    // JSON, so that case goes to onFailure rather than onError.
                    try {
                        val mapper = ObjectMapper();
                        val customResponse: ErrorResponse =
                            mapper.readValue(response.errorBody()?.string(), ErrorResponse::class.java)

                        listener.onError(customResponse)

                    } catch (t: Throwable) {
                        listener.onFailure(t)
                    }
                }

            }
        })
    }

    override fun getStore(
        jwtSession: String,
        storeId: Long,
        storeBranchId: Long,
        listener: StoreBranchesService.GetStoreServiceListener
    ) {
        // Unlike getStoreBranch, the store id comes before the branch id here.
        val call = StoreBranchClient.instance.api()
            .getStore("Bearer $jwtSession", storeId, storeBranchId)

        call.enqueue(object : Callback<Message<StoreResponse>?> {
            override fun onFailure(call: Call<Message<StoreResponse>?>, t: Throwable) {
                listener.onFailure(t)
            }

            override fun onResponse(
                call: Call<Message<StoreResponse>?>,
                response: Response<Message<StoreResponse>?>
            ) {
                if (response.isSuccessful) {
                    listener.onSuccess(response)
                } else {
                    try {
                        val mapper = ObjectMapper();
                        val customResponse: ErrorResponse =
                            mapper.readValue(response.errorBody()?.string(), ErrorResponse::class.java)

                        listener.onError(customResponse)

                    } catch (t: Throwable) {
                        listener.onFailure(t)
                    }
                }
            }
        })
    }

    companion object {
        /**
         * Built on first access; by lazy synchronizes that creation by default.
         */
        val INSTANCE: StoreBranchServiceImpl by lazy { StoreBranchServiceImpl() }
    }
}
