/*
 * Declares two GET calls for a store branch. Each sends the caller's token as the Authorization
 * header and fills the store and branch ids into the path.
 */
package com.fenlebex.repository.api.stores.branches

import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.StoreBranchResponse
import com.fenlebex.repository.io.store_info.StoreResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface StoreBranchesApi {
    @GET("stores/{store-id}/store-branches/{storeBranchId}")
    fun getStoreBranch(
        @Header("Authorization") token: String,
        @Path("storeBranchId") storeBranchId: Long,
        @Path("store-id") storeId: Long,
    ): Call<Message<StoreBranchResponse>>

    /**
     * Uses the same URL as getStoreBranch but parses the body as StoreResponse. A null token
     * leaves the Authorization header out.
     */
    @GET("stores/{store-id}/store-branches/{store-branch-id}")
    fun getStore(
        @Header("Authorization") token: String?,
        @Path("store-id") storeId: Long,
        @Path("store-branch-id") storeBranchId: Long,
    ): Call<Message<StoreResponse>>
}
