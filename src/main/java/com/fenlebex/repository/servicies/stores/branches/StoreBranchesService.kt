/*
 * Declares the contract for fetching a store branch or a store with a session token. Each result
 * is delivered asynchronously to a listener typed on the expected message body, with ErrorResponse
 * for server errors.
 */
package com.fenlebex.repository.servicies.stores.branches

import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.StoreBranchResponse
import com.fenlebex.repository.io.store_info.StoreResponse
import com.fenlebex.repository.servicies.BaseServiceListener

interface StoreBranchesService {

    fun getStoreBranch(
        jwtSession: String, storeBranchId: Long,
        storeId: Long, listener: GetStoreBranchServiceListener
    )

    fun getStore(jwtSession: String, storeId: Long, storeBranchId: Long, listener: GetStoreServiceListener)

    interface GetStoreBranchServiceListener : BaseServiceListener<Message<StoreBranchResponse>?, ErrorResponse>
    interface GetStoreServiceListener : BaseServiceListener<Message<StoreResponse>?, ErrorResponse>
}
