/*
 * Gives the app one entry point for the payment-link backend. Each method builds a request through
 * the shared PaymentLinksClient API, adds the session token as a bearer value, and hands the
 * resulting Retrofit call to a callback object that wraps the caller's listener. Every method
 * except getCategories returns at once, and its result reaches the listener later; getCategories
 * instead suspends and returns an ApiResult produced by safeApiCallMessage. The only state is two
 * stored calls, one for dates and one for the link preview. They are kept so the matching cancel
 * methods can stop the latest request of each kind, and those cancel methods do nothing until
 * getDates or getPaymentLinkPreview has run.
 */
package com.fenlebex.repository.servicies.paymentlinks

import com.fenlebex.repository.api.paymentlinks.PaymentLinksClient
import com.fenlebex.repository.api.safeApiCallMessage
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.paymentlinks.add_group.Customer
import com.fenlebex.repository.io.paymentlinks.add_group.FenlebexCreateGroupRequest
import com.fenlebex.repository.io.paymentlinks.add_group.FenlebexDeleteOrEditClientRequest
import com.fenlebex.repository.io.paymentlinks.add_group.FenlebexEditClientRequest
import com.fenlebex.repository.io.paymentlinks.comment.CommentRequest
import com.fenlebex.repository.io.paymentlinks.comment.CommentRequestV1
import com.fenlebex.repository.io.paymentlinks.create.CategoryResponse
import com.fenlebex.repository.io.paymentlinks.create.preview.FenlebexPaymentLinkPreviewRequest
import com.fenlebex.repository.io.paymentlinks.create.preview.FenlebexPaymentLinkPreviewResponse
import com.fenlebex.repository.io.paymentlinks.create.request.CreateLinkRequest
import com.fenlebex.repository.io.paymentlinks.create.request.massive.FenlebexCreateMassiveLinkRequest
import com.fenlebex.repository.io.paymentlinks.dates.FenlebexGetDatesRequest
import com.fenlebex.repository.io.paymentlinks.dates.FenlebexGetDatesResponse
import com.fenlebex.repository.io.paymentlinks.modifyCustomer.FenlebexModifyCustomerToOrderRequest
import com.fenlebex.repository.io.paymentlinks.order_groups.add_customer.FenlebexAddCustomerToGroupRequestResponse
import com.fenlebex.repository.io.paymentlinks.order_groups.add_customer_to_order.FenlebexAddCustomerToOrderRequest
import com.fenlebex.repository.io.paymentlinks.order_groups.create_group.FenlebexCreateGroupRequestResponse
import com.fenlebex.repository.io.paymentlinks.subscribe.SubscribeFirebaseTokenRequest
import com.fenlebex.repository.io.paymentlinks.update_payment_links.UpdateLinkRequest
import com.fenlebex.repository.io.transaction.FinancialTransaction
import com.fenlebex.repository.servicies.ApiResult

import retrofit2.Call
import retrofit2.Response
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksService.*

/**
 * The constructor is internal for PaymentLinksServiceImplFactory, which builds INSTANCE;
 * callers go through INSTANCE, so datesCall and paymentLinkPreviewCall are shared by the whole
 * app; the cancel methods reach only the calls stored on this one object.
 */
class PaymentLinksServiceImpl internal constructor() :
    PaymentLinksService {

    companion object {
        /**
         * by lazy uses Kotlin's default synchronized mode, so the instance is built once, on first
         * access, even if several threads reach it at the same time.
         */
        val INSTANCE by lazy(PaymentLinksServiceImplFactory)
    }

    /**
     * Holds the call most recently built by getDates and stays null until the first getDates. Each
     * new getDates replaces it, so cancelGetDatesRequest stops only the latest request; earlier
     * ones still in flight run on to their callbacks.
     */
    var datesCall: Call<Message<FenlebexGetDatesResponse>>? = null
    /**
     * Plays the same role as datesCall, for getPaymentLinkPreview and
     * cancelPaymentLinkPreviewRequest. It is a public var, so any holder of the instance can
     * replace or clear it, and that changes which call the cancel method reaches.
     */
    var paymentLinkPreviewCall : Call<Message<FenlebexPaymentLinkPreviewResponse>>? = null

    /**
     * Unlike the listener-based methods, this one suspends the calling coroutine. The lambda only
     * builds and runs the request; safeApiCallMessage turns its outcome into the ApiResult
     * returned here.
     */
    override suspend fun getCategories(token: String): ApiResult<Response<Message<List<CategoryResponse>>>> =
        safeApiCallMessage {
            // The instance is read again on every request rather than cached, so each request
            // uses whatever PaymentLinksClient returns at that moment.
            PaymentLinksClient
                .instance
                .api()
                .getCategories("Bearer $token")
        }

    /**
     * Returns before the network answers; GetPlugingsStoreCallback reports the outcome to listener
     * later. The call is not stored, so it cannot be cancelled from this class.
     */
    override fun getPlugingsStore(
        jwtSession: String,
        storeId: Long,
        pluginId: Long,
        listener: GetPlugingsStoreListener
    ) {
        // The header value is built as "Bearer " plus jwtSession, as in every method here, so
        // callers must pass the bare token; a token that already carries the prefix would be sent
        // with it twice.
        PaymentLinksClient
            .instance
            .api()
            .getPluginsStore("Bearer $jwtSession", storeId, pluginId)
            .enqueue(GetPlugingsStoreCallback(listener))
    }

    /**
     * Sends the caller's CreateLinkRequest unchanged for the given store and branch, and reports
     * the result through CreateNewLinkCallback.
     */
    override fun createNewLink(
        jwtSession: String,
        storeId: Long,
        storeBranchId: Long,
        createLinkRequest: CreateLinkRequest,
        listener: CreateLinksRequestListener
    ) {
        PaymentLinksClient
            .instance
            .api()
            .createNewLink("Bearer $jwtSession", storeId, storeBranchId, createLinkRequest)
            .enqueue(CreateNewLinkCallback(listener))
    }

    /**
     * Takes the same inputs as createNewLink but goes to the client's V1 method and reports
     * through CreateLinksRequestListenerV1. The two listener types are not interchangeable, so a
     * caller must pick the variant that matches its listener.
     */
    override fun createNewLinkV1(
        jwtSession: String,
        storeId: Long,
        storeBranchId: Long,
        createLinkRequest: CreateLinkRequest,
        listener: CreateLinksRequestListenerV1
    ) {
        PaymentLinksClient
            .instance
            .api()
            .createNewLinkV1("Bearer $jwtSession", storeId, storeBranchId, createLinkRequest)
            .enqueue(CreateNewLinkV1Callback(listener))
    }

    /**
     * page and size select one slice of results, while sort, from and to are forwarded exactly as
     * given. Entries of the options map whose value is null are dropped, and the rest go beside the
     * fixed arguments.
     */
    override fun getLinks(
        jwtSession: String,
        storeId: Long,
        storeBranchId: Long,
        page: Int,
        size: Int,
        sort: String,
        from: String,
        to: String,
        options: Map<String, String?>,
        listener: GetLinksListener
    ) {
        PaymentLinksClient
            .instance
            .api()
            .getLinks(
                "Bearer $jwtSession",
                storeId,
                storeBranchId,
                page,
                size,
                sort,
                from,
                to,
                options.filterValues { it != null }
            )
            .enqueue(GetLinksCallback(listener))
    }

    /**
     * Covers the from–to range for one orderType. getIndicatorsV1 drops orderType and
     * getIndicatorsByMonth drops to, and each variant reports through its own listener type.
     */
    override fun getIndicators(
        jwtSession: String,
        storeId: Long,
        storeBranchId: Long,
        from: String,
        to: String,
        orderType: String,
        listener: GetIndicatorsListener
    ) {
        PaymentLinksClient
            .instance
            .api()
            .getIndicators(
                "Bearer $jwtSession",
                storeId,
                storeBranchId,
                from,
                to,
                orderType
            )
            .enqueue(GetIndicatorsCallback(listener))
    }

    override fun getIndicatorsV1(
        jwtSession: String,
        storeId: Long,
        storeBranchId: Long,
        from: String,
        to: String,
        listener: GetIndicatorsListenerV1
    ) {
        PaymentLinksClient
            .instance
            .api()
            .getIndicatorsV1(
                "Bearer $jwtSession",
                storeId,
                storeBranchId,
                from,
                to
            )
            .enqueue(GetIndicatorsV1Callback(listener))
    }

    /**
     * Takes only a start value plus isMonth, and forwards the flag as it is. No end of range is
     * computed here from from.
     */
    override fun getIndicatorsByMonth(
        jwtSession: String,
        storeId: Long,
        storeBranchId: Long,
        from: String,
        orderType: String,
        isMonth: Boolean,
        listener: GetIndicatorsByMonthListener
    ) {
        PaymentLinksClient
            .instance
            .api()
            .getIndicatorsByMonth(
                "Bearer $jwtSession",
                storeId,
                storeBranchId,
                from,
                orderType,
                isMonth
            )
            .enqueue(GetIndicatorsByMonthCallback(listener))
    }

    /**
     * Identifies the link by externalId within the given store and branch. It differs from
     * deleteLink only in the client method it calls and the listener type it reports to.
     */
    override fun cancelLink(
        jwtSession: String,
        storeId: Long,
        storeBranchId: Long,
        externalId: String,
        listener: CancelLinkListener
    ) {
        PaymentLinksClient
            .instance
            .api()
            .cancelLink("Bearer $jwtSession", storeId, storeBranchId, externalId)
            .enqueue(CancelLinkCallback(listener))
    }

    override fun deleteLink(
        jwtSession: String,
        storeId: Long,
        storeBranchId: Long,
        externalId: String,
        listener: DeleteLinkListener
    ) {
        PaymentLinksClient
            .instance
            .api()
            .deleteLink("Bearer $jwtSession", storeId, storeBranchId, externalId)
            .enqueue(DeleteLinkCallback(listener))
    }

    /**
     * The caller supplies only externalId; the paging is fixed here to page 0, size 1 and sort
     * "createdAt,desc", followed by a constant last argument. Each request therefore asks for one
     * entry, ordered newest first by createdAt, and changing these constants changes what every
     * caller gets back.
     */
    override fun getCutomers(
        jwtSession: String,
        storeId: Long,
        storeBranchId: Long,
        externalId: String,
        listener: CustomersListener
    ) {
        PaymentLinksClient
            .instance
            .api()
            .getCustomers(
                "Bearer $jwtSession",
                storeId,
                storeBranchId,
                externalId,
                0,
                1,
                "createdAt,desc",
                ""
            )
            .enqueue(GetCutomersCallback(listener))
    }

    override fun subscribeFirebaseToken(
        jwtSession: String,
        storeId: Long,
        storeBranchId: Long,
        firebaseToken: String,
        listener: SubscribeListener
    ) {
        // The Firebase token travels inside a request body object rather than as a path or query
        // value.
        val request = SubscribeFirebaseTokenRequest(firebaseToken)
        PaymentLinksClient
            .instance
            .api()
            .subscribeFirebaseToken("Bearer $jwtSession", storeId, storeBranchId, request)
            .enqueue(SubscribeFirebaseTokenCallback(listener))
    }

    /**
     * Sends the caller-built CommentRequest for referenceId. setCommentV1, by contrast, takes a
     * plain string keyed by externalId and builds the CommentRequestV1 body itself.
     */
    override fun setComment(
        jwtSession: String,
        storeId: Long,
        storeBranchId: Long,
        referenceId: String,
        request: CommentRequest,
        listener: CommentListener
    ) {
        PaymentLinksClient
            .instance
            .api()
            .setComment(
                "Bearer $jwtSession",
                storeId,
                storeBranchId,
                referenceId,
                request
            )
            .enqueue(CommentCallback(listener))
    }

    override fun setCommentV1(
        jwtSession: String,
        storeId: Long,
        storeBranchId: Long,
        externalId: String,
        comment: String,
        listener: CommentListenerV1
    ) {
        PaymentLinksClient
            .instance
            .api()
            .setCommentV1(
                "Bearer $jwtSession",
                storeId,
                storeBranchId,
                externalId,
                CommentRequestV1(comment)
            )
            .enqueue(CommentV1Callback(listener))
    }

    /**
     * storeId and storeBranchId are narrowed with toInt because the client method takes Int for
     * them here. Kotlin keeps only the low 32 bits, so an id of 2147483648 would arrive as
     * -2147483648. terminalId and the FinancialTransaction body are forwarded unchanged.
     */
    override fun cancelLinkTransaction(
        jwtSession: String,
        storeId: Long,
        storeBranchId: Long,
        terminalId: String,
        externalId: String,
        financialTransaction: FinancialTransaction,
        listener: CancelLinkTransactionListener
    ) {
        PaymentLinksClient
            .instance
            .api()
            .cancelLinkTransaction(
                "Bearer $jwtSession",
                storeId.toInt(),
                storeBranchId.toInt(),
                terminalId,
                externalId,
                financialTransaction
            )
            .enqueue(CancelLinkTransactionCallback(listener))
    }

    /**
     * Looks the order up by numeric orderId. getOrderDetail, by contrast, takes the order id as a
     * String.
     */
    override fun getOrderById(
        jwtSession: String,
        storeId: Long,
        storeBranchId: Long,
        orderId: Long,
        listener: OrderByIdListener
    ) {
        PaymentLinksClient
            .instance
            .api()
            .getOrderById(
                "Bearer $jwtSession",
                storeId,
                storeBranchId,
                orderId
            )
            .enqueue(GetOrderByIdCallback(listener))
    }

    /**
     * Fetches one group by groupId within the given store and branch.
     */
    override fun getGroupInfo(
        jwtSession: String,
        storeId: Long,
        storeBranchId: Long,
        groupId: Long,
        listener: GroupInfoListener
    ) {
        PaymentLinksClient
            .instance
            .api()
            .getGroupInfo(
                "Bearer $jwtSession",
                storeId,
                storeBranchId,
                groupId
            )
            .enqueue(GetGroupInfoCallback(listener))
    }

    /**
     * The same response-named type serves as the request body here; groupId selects the group the
     * body is sent to.
     */
    override fun addCustomerToGroup(
        jwtSession: String,
        storeId: Long,
        storeBranchId: Long,
        groupId: Long,
        request: FenlebexAddCustomerToGroupRequestResponse,
        listener: AddCustomerToGroupListener
    ) {
        PaymentLinksClient
            .instance
            .api()
            .addCustomerToGroup(
                "Bearer $jwtSession",
                storeId,
                storeBranchId,
                groupId,
                request
            )
            .enqueue(AddCustomerToGroupCallback(listener))
    }

    /**
     * This createGroup overload sends a full FenlebexCreateGroupRequestResponse body and reports
     * through CreateGroupPaymentlinksListener. The other overload builds a body from a name alone;
     * Kotlin chooses between them by the request and listener types.
     */
    override fun createGroup(
        jwtSession: String,
        storeId: Long,
        storeBranchId: Long,
        request: FenlebexCreateGroupRequestResponse,
        listener: CreateGroupPaymentlinksListener
    ) {
        PaymentLinksClient
            .instance
            .api()
            .createGroup(
                "Bearer $jwtSession",
                storeId,
                storeBranchId,
                request
            )
            .enqueue(CreateGroupPaymentlinksCallback(listener))
    }

    /**
     * Takes the same arguments as getAllGroups, but it calls the client's getGroups rather than
     * getGroupsAllGroups and reports through a different listener type.
     */
    override fun getGroups(
        jwtSession: String,
        storeId: Long,
        storeBranchId: Long,
        listener: GetGroupsListener
    ) {
        PaymentLinksClient
            .instance
            .api()
            .getGroups(
                "Bearer $jwtSession",
                storeId,
                storeBranchId
            )
            .enqueue(GetGroupsCallback(listener))
    }

    override fun getAllGroups(
        jwtSession: String,
        storeId: Long,
        storeBranchId: Long,
        listener: GetAAllGroupsListener
    ) {
        PaymentLinksClient
            .instance
            .api()
            .getGroupsAllGroups(
                "Bearer $jwtSession",
                storeId,
                storeBranchId
            )
            .enqueue(GetAllGroupsCallback(listener))
    }

    /**
     * A single request type serves both deleting and editing. This method does not choose between
     * the two; it forwards request unchanged for groupId.
     */
    override fun deleteOrEditCustomer(
        jwtSession: String,
        storeId: Long,
        storeBranchId: Long,
        groupId: Long,
        request: FenlebexDeleteOrEditClientRequest,
        listener: DeleteOrEditCustomerListener
    ) {
        PaymentLinksClient
            .instance
            .api()
            .deleteOrEditeCustomer(
                "Bearer $jwtSession",
                storeId,
                storeBranchId,
                groupId,
                request
            )
            .enqueue(DeleteOrEditCustomerCallback(listener))
    }

    /**
     * Store-wide counterpart of getOrdersByStoreBranchId: the filters are the same, but there is
     * no branch id. All paging and filter values are forwarded in this order, and none is checked
     * or defaulted here.
     */
    override fun getOrdersBySotereId(
        jwtSession: String,
        storeId: Long,
        orderType: String,
        page: Int,
        size: Int,
        from: String,
        to: String,
        orderStatus: String,
        recurrence: String,
        others: String,
        search: String,
        listener: OrderByStoreIdListener
    ) {
        PaymentLinksClient
            .instance
            .api()
            .getOrdersByStoreId(
                "Bearer $jwtSession",
                storeId,
                orderType,
                page,
                size,
                from,
                to,
                orderStatus,
                recurrence,
                others,
                search
            )
            .enqueue(GetOrdersBySotereIdCallback(listener))
    }

    /**
     * Same as getOrdersBySotereId, with storeBranchId placed right after storeId. Argument order
     * matters because many neighbouring parameters are Strings, and swapping two of them would
     * still compile.
     */
    override fun getOrdersByStoreBranchId(
        jwtSession: String,
        storeId: Long,
        storeBranchId: Long,
        orderType: String,
        page: Int,
        size: Int,
        from: String,
        to: String,
        orderStatus: String,
        recurrence: String,
        others: String,
        search: String,
        listener: OrderByStoreBranchIdListener
    ) {
        PaymentLinksClient
            .instance
            .api()
            .getOrdersByStoreBranchId(
                "Bearer $jwtSession",
                storeId,
                storeBranchId,
                orderType,
                page,
                size,
                from,
                to,
                orderStatus,
                recurrence,
                others,
                search
            )
            .enqueue(GetOrdersByStoreBranchIdCallback(listener))
    }

    /**
     * statusFilters is one string forwarded unchanged; page and size page through the entries for
     * a single orderId.
     */
    override fun getRecurrenceByOrderId(
        jwtSession: String,
        storeId: Long,
        storeBranchId: Long,
        orderId: Long,
        page: Int,
        size: Int,
        statusFilters: String,
        listener: RecurrenceByOrderIdListener
    ) {
        PaymentLinksClient
            .instance
            .api()
            .getRecurrenceByOrderId(
                "Bearer $jwtSession",
                storeId,
                storeBranchId,
                orderId,
                page,
                size,
                statusFilters
            )
            .enqueue(GetRecurrenceByOrderIdCallback(listener))
    }

    /**
     * Here orderId is a String, while several other order methods take Long. reference, orderId
     * and status are all Strings and go through in that order, so mixing them up still compiles.
     */
    override fun resend( jwtSession: String,
                         storeId: Long,
                         storeBranchId: Long,
                         reference: String,
                         orderId: String,
                         status: String,
                         listener: ResendListener
    ) {
        PaymentLinksClient
            .instance
            .api()
            .resend(
                "Bearer $jwtSession",
                storeId,
                storeBranchId,
                reference,
                orderId,
                status
            ).enqueue(
                ResendCallback(listener)
            )
    }

    /**
     * Fetches the details for one reference string within the given store and branch.
     */
    override fun getReferenceDetail(jwtSession: String, storeId: Long, storeBranchId: Long, reference: String, listener: ReferenceDetailListener){
        PaymentLinksClient
            .instance
            .api()
            .getReferenceDetail("Bearer $jwtSession", storeId, storeBranchId, reference)
            .enqueue(ReferenceDetailCallback(listener))

    }

    /**
     * Fetches order details by a String orderId and reports through GetOrderDetailCallback.
     */
    override fun getOrderDetail(jwtSession: String, storeId: Long, storeBranchId: Long, orderId: String, listener: OrderDetailListener){
        PaymentLinksClient
            .instance
            .api()
            .getOrderDetail("Bearer $jwtSession", storeId, storeBranchId, orderId)
            .enqueue(GetOrderDetailCallback(listener))
    }

    override fun cancelRequest(){
        cancelGetDatesRequest()
        cancelPaymentLinkPreviewRequest()
    }

    /**
     * Builds the request body from groupName alone; the other createGroup overload takes a full
     * body instead.
     */
    override fun createGroup(
        jwtSession: String,
        storeId: Long,
        storeBranchId: Long,
        groupName: String,
        listener: CreateGroupListener
    ) {
        PaymentLinksClient
            .instance
            .api()
            .createGroup(
                "Bearer $jwtSession",
                storeId,
                storeBranchId,
                FenlebexCreateGroupRequest(groupName)
            )
            .enqueue(
                CreateGroupCallback(listener)
            )
    }

    /**
     * Wraps the whole customers list in one FenlebexEditClientRequest body for the group given by
     * groupId.
     */
    override fun editContact(
        jwtSession: String,
        storeId: Long,
        storeBranchId: Long,
        groupId: Long,
        customers: ArrayList<Customer>,
        listener: EditContactListener
    ) {
        PaymentLinksClient
            .instance
            .api()
            .editContact(
                "Bearer $jwtSession",
                storeId,
                storeBranchId,
                groupId,
                FenlebexEditClientRequest(customers)
            ).enqueue(
                EditContactCallback(listener)
            )
    }

    /**
     * Sends the caller's massive-link request unchanged, as a single call for the given store and
     * branch.
     */
    override fun createMassiveLink(
        jwtSession: String,
        storeId: Long,
        storeBranchId: Long,
        request: FenlebexCreateMassiveLinkRequest,
        listener: CreateMassiveLinkListener
    ) {
        PaymentLinksClient
            .instance
            .api()
            .createMassiveLink(
                "Bearer $jwtSession",
                storeId,
                storeBranchId,
                request
            ).enqueue(CreateMassiveLinkCallback(listener))
    }

    /**
     * The call is assigned to datesCall before it is enqueued. A cancelGetDatesRequest that
     * arrives after this method returns therefore finds the live call.
     */
    override fun getDates(
        jwtSession: String,
        storeId: Long,
        storeBranchId: Long,
        request: FenlebexGetDatesRequest,
        listener: GetDatesListener
    ) {
        datesCall = PaymentLinksClient
            .instance
            .api()
            .getDates(
                "Bearer $jwtSession",
                storeId,
                storeBranchId,
                request
            )

        // A Retrofit call can be enqueued only once, which is why each getDates builds a fresh
        // call instead of reusing the stored one.
        datesCall?.enqueue(GetDatesCallback(listener))
    }

    /**
     * Follows the same pattern as getDates: the call is stored in paymentLinkPreviewCall first and
     * then enqueued, so cancelPaymentLinkPreviewRequest can stop it.
     */
    override fun getPaymentLinkPreview(jwtSession: String, storeId: Long, storeBranchId: Long, request: FenlebexPaymentLinkPreviewRequest, listener: PaymentLinkPreviewListener) {
        paymentLinkPreviewCall = PaymentLinksClient
            .instance
            .api()
            .getPaymentLinkPreview("Bearer $jwtSession", storeId, storeBranchId, request)

        paymentLinkPreviewCall?.enqueue(GetPaymentLinkPreviewCallback(listener))
    }

    /**
     * check is forwarded as a Boolean alongside reference, and nothing is read back in this
     * method.
     */
    override fun checkReturn(jwtSession: String, storeId: Long, storeBranchId: Long, reference: String, check: Boolean, listener: CheckReturnListener){
        PaymentLinksClient
            .instance
            .api()
            .checkReturn(
                "Bearer $jwtSession",
                storeId,
                storeBranchId,
                reference,
                check
            ).enqueue(
                CheckReturnCallback(listener)
            )
    }

    /**
     * orderId and status are nullable and are forwarded even when null. The client method receives
     * recurrence before reference, which is the reverse of this method's own parameter order, so
     * keep that order in mind when editing the call.
     */
    override fun cancelPaymentLink(jwtSession: String, storeId: Long, storeBranchId: Long, orderId: Long?, status: String?, reference: String, recurrence: Boolean, cancelOrder: Boolean, listener: CancelPaymentLinksListener) {
        PaymentLinksClient
            .instance
            .api()
            .cancelPaymentLinks(
                "Bearer $jwtSession",
                storeId,
                storeBranchId,
                orderId,
                status,
                recurrence,
                reference,
                cancelOrder
            ).enqueue(
                CancelPaymentLinkCallback(listener)
            )
    }

    /**
     * Sends the caller's UpdateLinkRequest for the given orderId; the body is not changed here.
     */
    override fun updatePaymentLink(jwtSession: String, storeId: Long, storeBranchId: Long, orderId: Long, request: UpdateLinkRequest, listener: UpdatePaymentLinksListener) {
        PaymentLinksClient
            .instance
            .api()
            .updatePaymentLinks(
                "Bearer $jwtSession",
                storeId,
                storeBranchId,
                orderId,
                request
            ).enqueue(
                UpdatePaymentLinkCallback(listener)
            )
    }

    /**
     * Calls the client's cancelPaymentLinksRefund, with transactionId as the only identifier
     * beyond store and branch.
     */
    override fun cancelPaymentLinksRefound(jwtSession: String, storeId: Long, storeBranchId: Long, transactionId: String, listener: CancelPaymentLinksRefoundListener) {
        PaymentLinksClient
            .instance
            .api()
            .cancelPaymentLinksRefund(
                "Bearer $jwtSession",
                storeId,
                storeBranchId,
                transactionId
            ).enqueue(CancelPaymentLinksRefoundCallback(listener))
    }

    /**
     * page and size page through the references grouped under one orderId.
     */
    override fun getReferencesGroup(jwtSession: String, storeId: Long, storeBranchId: Long, orderId: Long, page: Int, size: Int, listener: ReferencesGroupListener) {
        PaymentLinksClient
            .instance
            .api()
            .getReferencesGroup(
                "Bearer $jwtSession",
                storeId,
                storeBranchId,
                orderId,
                page,
                size
            ).enqueue(
                ReferencesGroupCallback(listener)
            )
    }

    /**
     * Forwards the caller's FenlebexAddCustomerToOrderRequest for orderId; modifyCustomerToOrder
     * follows the same shape with its own request type.
     */
    override fun addCustomerToOrder(jwtSession: String, storeId: Long, storeBranchId: Long, orderId: Long, request: FenlebexAddCustomerToOrderRequest, listener: AddCustomerToOrderListener) {
        PaymentLinksClient
            .instance
            .api()
            .addCustomerToOrder(
                "Bearer $jwtSession",
                storeId,
                storeBranchId,
                orderId,
                request
            ).enqueue(
                AddCustomerToOrderCallback(listener)
            )
    }

    /**
     * Forwards the caller's FenlebexModifyCustomerToOrderRequest for orderId and reports through
     * ModifyCustomerToOrderCallback.
     */
    override fun modifyCustomerToOrder(jwtSession: String, storeId: Long, storeBranchId: Long, orderId: Long, request: FenlebexModifyCustomerToOrderRequest, listener: ModifyCustomerToOrderListener) {
        PaymentLinksClient
            .instance
            .api()
            .modifyCustomerToOrder(
                "Bearer $jwtSession",
                storeId,
                storeBranchId,
                orderId,
                request
            ).enqueue(
                ModifyCustomerToOrderCallback(listener)
            )
    }

    /**
     * sendDate is forwarded as a String with no parsing or format check here, so it must already
     * be in the form the API expects.
     */
    override fun customerPaymentLinksBySendDate(
        jwtSession: String,
        storeId: Long,
        storeBranchId: Long,
        orderId: Long,
        sendDate: String,
        listener: CustomerPaymentLinksBySendDateListener
    ) {
        PaymentLinksClient
            .instance
            .api()
            .customerPaymentLinksBySendDate(
                "Bearer $jwtSession",
                storeId,
                storeBranchId,
                orderId,
                sendDate
            ).enqueue(
                CustomerPaymentLinksBySendDateCallback(listener)
            )
    }

    /**
     * The ?. makes this do nothing before the first getDates. Cancelling a call that has already
     * finished has no effect. Cancelling one still in flight makes Retrofit report a failure to
     * GetDatesCallback, so the listener may still hear back.
     */
    override fun cancelGetDatesRequest(){
        datesCall?.cancel()
    }

    /**
     * Works like cancelGetDatesRequest, but reaches only the most recent call made by
     * getPaymentLinkPreview.
     */
    override fun cancelPaymentLinkPreviewRequest(){
        paymentLinkPreviewCall?.cancel()
    }
}
