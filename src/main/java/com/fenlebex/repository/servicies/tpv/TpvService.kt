/*
 * Declares the asynchronous terminal payment operations: exchanging an API key, listing payment
 * requests for a store branch terminal within a date range, and updating one payment by reference.
 * Each call reports back through its listener instead of returning a value.
 */
package com.fenlebex.repository.servicies.tpv

import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.auth.ApiKeyResponse
import com.fenlebex.repository.io.tpv.PaymentRequestsResponse
import com.fenlebex.repository.io.tpv.UpdatePaymentRequest
import com.fenlebex.repository.io.tpv.UpdatePaymentResponse
import com.fenlebex.repository.servicies.BaseServiceListener

interface TpvService {
    fun apiKey(apiKey: String, listener: ApikeyListener)
    
    fun getPaymentRequests(
        jwtSession: String,
        storeId: Long,
        storeBranchId: Long,
        terminalId: String,
        fromDate: String,
        toDate: String,
        listener: GetPaymentRequestsListener
    )

    fun updatePayment(
        jwtSession: String,
        storeId: Long,
        storeBranchId: Long,
        reference: String,
        request: UpdatePaymentRequest,
        listener: UpdatePaymentListener
    )

    /**
     * Each listener fixes the success body as a Message wrapping a nullable payload, and the error
     * as a non-null ErrorResponse.
     */
    interface ApikeyListener: BaseServiceListener<Message<ApiKeyResponse?>, ErrorResponse>

    interface GetPaymentRequestsListener: BaseServiceListener<Message<PaymentRequestsResponse?>, ErrorResponse>

    interface UpdatePaymentListener: BaseServiceListener<Message<UpdatePaymentResponse?>, ErrorResponse>
}
