/*
 * Declares the payment-link backend calls, covering links and orders, customer groups, indicators,
 * comments, previews, refunds and date lookups. Nearly every call takes a jwtSession plus storeId
 * and storeBranchId, returns Unit, is not suspend, and hands its outcome to its own nested
 * listener. Each listener is a BaseServiceListener parameterised with the success type (usually a
 * Message of a payload, or MessageEmpty) and ErrorResponse. getCategories alone is a suspend
 * function returning a nullable ApiResult. The no-argument cancel methods can only act on request
 * state the implementation keeps, so they are meaningful only after the call they are meant to
 * stop.
 */
package com.fenlebex.repository.servicies.paymentlinks

import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.MessageEmpty
import com.fenlebex.repository.io.paymentlinks.add_group.Content
import com.fenlebex.repository.io.paymentlinks.add_group.Customer
import com.fenlebex.repository.io.paymentlinks.add_group.FenlebexDeleteOrEditClientRequest
import com.fenlebex.repository.io.paymentlinks.add_group.FenlebexGroupResponse
import com.fenlebex.repository.io.paymentlinks.check_return.FenlebexCheckReturnResponse
import com.fenlebex.repository.io.paymentlinks.comment.CommentRequest
import com.fenlebex.repository.io.paymentlinks.create.CategoryResponse
import com.fenlebex.repository.io.paymentlinks.create.preview.FenlebexPaymentLinkPreviewRequest
import com.fenlebex.repository.io.paymentlinks.create.preview.FenlebexPaymentLinkPreviewResponse
import com.fenlebex.repository.io.paymentlinks.create.request.CreateLinkRequest
import com.fenlebex.repository.io.paymentlinks.create.request.massive.FenlebexCreateMassiveLinkRequest
import com.fenlebex.repository.io.paymentlinks.create.response.CreateLinkResponse
import com.fenlebex.repository.io.paymentlinks.customers.CustomersResponse
import com.fenlebex.repository.io.paymentlinks.dates.FenlebexGetDatesRequest
import com.fenlebex.repository.io.paymentlinks.dates.FenlebexGetDatesResponse
import com.fenlebex.repository.io.paymentlinks.detalle.FenlebexOrderDetailResponse
import com.fenlebex.repository.io.paymentlinks.detalle.FenlebexReferenceDetailResponse
import com.fenlebex.repository.io.paymentlinks.get_links.GetLinksResponse
import com.fenlebex.repository.io.paymentlinks.indicators.IndicatorsByMonthResponse
import com.fenlebex.repository.io.paymentlinks.indicators.IndicatorsResponse
import com.fenlebex.repository.io.paymentlinks.indicators.IndicatorsResponseV1
import com.fenlebex.repository.io.paymentlinks.modifyCustomer.FenlebexModifyCustomerToOrderRequest
import com.fenlebex.repository.io.paymentlinks.order_groups.add_customer.FenlebexAddCustomerToGroupRequestResponse
import com.fenlebex.repository.io.paymentlinks.order_groups.add_customer_to_order.FenlebexAddCustomerToOrderRequest
import com.fenlebex.repository.io.paymentlinks.order_groups.create_group.FenlebexCreateGroupRequestResponse
import com.fenlebex.repository.io.paymentlinks.order_groups.group_info.FenlebexGroupInfoResponse
import com.fenlebex.repository.io.paymentlinks.order_groups.groups.Group
import com.fenlebex.repository.io.paymentlinks.payment_orders.Order
import com.fenlebex.repository.io.paymentlinks.payment_orders.FenlebexOrdersResponse
import com.fenlebex.repository.io.paymentlinks.payment_orders.order_by_id.FenlebexOrderByIdResponse
import com.fenlebex.repository.io.paymentlinks.payment_orders.recurrenceByOrderId.FenlebexRecurrenceByOrderIdResponse
import com.fenlebex.repository.io.paymentlinks.plugins.SettingsResponse
import com.fenlebex.repository.io.paymentlinks.referencesGroup.FenlebexReferencesGroupResponse
import com.fenlebex.repository.io.paymentlinks.sendDate.CustomerPaymentLinksResponse
import com.fenlebex.repository.io.paymentlinks.update_payment_links.UpdateLinkRequest
import com.fenlebex.repository.io.paymentlinks.update_payment_links.FenlebexUpdatePaymentLinkResponse
import com.fenlebex.repository.io.transaction.FinancialTransaction
import com.fenlebex.repository.io.transaction.TransactionResponse
import com.fenlebex.repository.servicies.ApiResult
import com.fenlebex.repository.servicies.BaseServiceListener
import retrofit2.Response

interface PaymentLinksService {

    interface GetPlugingsStoreListener : BaseServiceListener<Message<SettingsResponse>, ErrorResponse> {}

    /**
     * Looks up one plugin's settings by pluginId for the whole store; unlike most calls here it
     * takes no storeBranchId.
     */
    fun getPlugingsStore(
        jwtSession: String,
        storeId: Long,
        pluginId: Long,
        listener: GetPlugingsStoreListener
    )

    interface CreateLinksRequestListener : BaseServiceListener<Message<CreateLinkResponse>, ErrorResponse> {}

    fun createNewLink(
        jwtSession: String,
        storeId: Long,
        storeBranchId: Long,
        createLinkRequest: CreateLinkRequest,
        listener: CreateLinksRequestListener
    )

    interface CreateLinksRequestListenerV1 : BaseServiceListener<Message<CreateLinkResponse>, ErrorResponse> {}

    /**
     * Same parameters and success type as createNewLink, but it demands
     * CreateLinksRequestListenerV1. Identical supertypes do not make the two listener interfaces
     * interchangeable, so an object written for one call will not compile for the other unless it
     * implements both.
     */
    fun createNewLinkV1(
        jwtSession: String,
        storeId: Long,
        storeBranchId: Long,
        createLinkRequest: CreateLinkRequest,
        listener: CreateLinksRequestListenerV1
    )

    interface GetLinksListener : BaseServiceListener<Message<GetLinksResponse>, ErrorResponse> {}

    /**
     * Paged query where page and size pick the slice, and sort, from and to are plain strings
     * whose format the type does not enforce. options carries extra filters whose values may be
     * null, so an implementation has to decide whether a null entry is sent or dropped.
     */
    fun getLinks(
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
    )

    interface GetIndicatorsListener : BaseServiceListener<Message<IndicatorsResponse>, ErrorResponse> {}

    /**
     * Takes an orderType filter that getIndicatorsV1 lacks, and the two deliver different response
     * types to their listeners.
     */
    fun getIndicators(
        jwtSession: String,
        storeId: Long,
        storeBranchId: Long,
        from: String,
        to: String,
        orderType: String,
        listener: GetIndicatorsListener
    )

    interface GetIndicatorsListenerV1 : BaseServiceListener<Message<IndicatorsResponseV1>, ErrorResponse> {}

    fun getIndicatorsV1(
        jwtSession: String,
        storeId: Long,
        storeBranchId: Long,
        from: String,
        to: String,
        listener: GetIndicatorsListenerV1
    )

    interface GetIndicatorsByMonthListener : BaseServiceListener<Message<ArrayList<IndicatorsByMonthResponse>>, ErrorResponse> {}

    /**
     * Takes a start date but no end date, plus the isMonth flag. The listener receives a whole
     * ArrayList of per-period results, which callers should be ready to find empty.
     */
    fun getIndicatorsByMonth(
        jwtSession: String,
        storeId: Long,
        storeBranchId: Long,
        from: String,
        orderType: String,
        isMonth: Boolean,
        listener: GetIndicatorsByMonthListener
    )

    /**
     * Success carries MessageEmpty, so any updated link state has to be fetched separately.
     */
    interface CancelLinkListener : BaseServiceListener<MessageEmpty, ErrorResponse> {}

    fun cancelLink(
        jwtSession: String,
        storeId: Long,
        storeBranchId: Long,
        externalId: String,
        listener: CancelLinkListener
    )

    interface DeleteLinkListener : BaseServiceListener<MessageEmpty, ErrorResponse> {}

    /**
     * Takes the same arguments as cancelLink, including the link's externalId string, so only the
     * method chosen tells the two operations apart.
     */
    fun deleteLink(
        jwtSession: String,
        storeId: Long,
        storeBranchId: Long,
        externalId: String,
        listener: DeleteLinkListener
    )

    interface CustomersListener : BaseServiceListener<Message<CustomersResponse>, ErrorResponse> {}

    /**
     * Customers are looked up per link through its externalId rather than per store branch alone.
     */
    fun getCutomers(
        jwtSession: String,
        storeId: Long,
        storeBranchId: Long,
        externalId: String,
        listener: CustomersListener
    )

    interface SubscribeListener : BaseServiceListener<MessageEmpty, ErrorResponse> {}

    /**
     * Registers a Firebase token for the store branch; success returns no payload.
     */
    fun subscribeFirebaseToken(
        jwtSession: String,
        storeId: Long,
        storeBranchId: Long,
        firebaseToken: String,
        listener: SubscribeListener
    )

    interface CommentListener : BaseServiceListener<Message<FenlebexReferenceDetailResponse>, ErrorResponse>

    /**
     * Takes a referenceId and a CommentRequest body, and answers with the refreshed reference
     * detail.
     */
    fun setComment(
        jwtSession: String,
        storeId: Long,
        storeBranchId: Long,
        referenceId: String,
        request: CommentRequest,
        listener: CommentListener
    )

    interface CommentListenerV1 : BaseServiceListener<MessageEmpty, ErrorResponse>

    /**
     * Takes an externalId and a bare comment string, and answers with MessageEmpty, so callers get
     * no updated detail back, unlike setComment.
     */
    fun setCommentV1(
        jwtSession: String,
        storeId: Long,
        storeBranchId: Long,
        externalId: String,
        comment: String,
        listener: CommentListenerV1
    )

    interface CancelLinkTransactionListener : BaseServiceListener<Message<TransactionResponse>, ErrorResponse> {}

    /**
     * Needs the terminalId, the link's externalId and a FinancialTransaction describing the
     * operation; the result is a TransactionResponse.
     */
    fun cancelLinkTransaction(
        jwtSession: String,
        storeId: Long,
        storeBranchId: Long,
        terminalId: String,
        externalId: String,
        financialTransaction: FinancialTransaction,
        listener: CancelLinkTransactionListener
    )

    interface OrderByIdListener : BaseServiceListener<Message<FenlebexOrderByIdResponse>, ErrorResponse> {}

    fun getOrderById(
        jwtSession: String,
        storeId: Long,
        storeBranchId: Long,
        orderId: Long,
        listener: OrderByIdListener
    )

    interface GroupInfoListener : BaseServiceListener<Message<FenlebexGroupInfoResponse>, ErrorResponse> {}

    fun getGroupInfo(
        jwtSession: String,
        storeId: Long,
        storeBranchId: Long,
        groupId: Long,
        listener: GroupInfoListener
    )

    interface AddCustomerToGroupListener : BaseServiceListener<Message<FenlebexAddCustomerToGroupRequestResponse>, ErrorResponse>

    /**
     * The same FenlebexAddCustomerToGroupRequestResponse type serves as both the request body and
     * the success payload.
     */
    fun addCustomerToGroup(
        jwtSession: String,
        storeId: Long,
        storeBranchId: Long,
        groupId: Long,
        request: FenlebexAddCustomerToGroupRequestResponse,
        listener: AddCustomerToGroupListener
    )

    interface CreateGroupPaymentlinksListener : BaseServiceListener<Message<FenlebexCreateGroupRequestResponse>, ErrorResponse>

    /**
     * Overloaded with the createGroup below that takes a groupName string. Kotlin picks the
     * overload by the request and listener types, and each overload reports through its own
     * listener.
     */
    fun createGroup(
        jwtSession: String,
        storeId: Long,
        storeBranchId: Long,
        request: FenlebexCreateGroupRequestResponse,
        listener: CreateGroupPaymentlinksListener
    )

    interface GetGroupsListener : BaseServiceListener<Message<FenlebexGroupResponse>, ErrorResponse> {}

    fun getGroups(
        jwtSession: String,
        storeId: Long,
        storeBranchId: Long,
        listener: GetGroupsListener
    )

    interface CreateGroupListener : BaseServiceListener<Message<Content>, ErrorResponse> {}

    /**
     * Builds a group from just its name, and its listener receives Content rather than
     * FenlebexCreateGroupRequestResponse.
     */
    fun createGroup(
        jwtSession: String,
        storeId: Long,
        storeBranchId: Long,
        groupName: String,
        listener: CreateGroupListener
    )

    interface EditContactListener : BaseServiceListener<Message<Content>, ErrorResponse> {}

    /**
     * Sends the full customer list for the group at once; success yields the same Content type as
     * createGroup by name.
     */
    fun editContact(
        jwtSession: String,
        storeId: Long,
        storeBranchId: Long,
        groupId: Long,
        customers: ArrayList<Customer>,
        listener: EditContactListener
    )

    interface CreateMassiveLinkListener : BaseServiceListener<Message<FenlebexCreateMassiveLinkRequest>, ErrorResponse>

    /**
     * The success payload type equals the request type, FenlebexCreateMassiveLinkRequest.
     */
    fun createMassiveLink(
        jwtSession: String,
        storeId: Long,
        storeBranchId: Long,
        request: FenlebexCreateMassiveLinkRequest,
        listener: CreateMassiveLinkListener
    )

    /**
     * The only suspend call here. It takes a token without store or branch ids and returns a
     * nullable ApiResult, so callers must handle both a null result and the Response status.
     */
    suspend fun getCategories(token: String): ApiResult<Response<Message<List<CategoryResponse>>>>?

    interface PaymentLinkPreviewListener : BaseServiceListener<Message<FenlebexPaymentLinkPreviewResponse>, ErrorResponse>

    /**
     * Pairs with cancelPaymentLinkPreviewRequest, which takes no arguments and can only stop a
     * preview call the implementation is tracking.
     */
    fun getPaymentLinkPreview(
        jwtSession: String,
        storeId: Long,
        storeBranchId: Long,
        request: FenlebexPaymentLinkPreviewRequest,
        listener: PaymentLinkPreviewListener
    )

    fun cancelPaymentLinkPreviewRequest()

    interface GetAAllGroupsListener : BaseServiceListener<Message<ArrayList<Group>>, ErrorResponse>

    /**
     * Returns a plain ArrayList of Group, whereas getGroups delivers a single FenlebexGroupResponse
     * message.
     */
    fun getAllGroups(
        jwtSession: String,
        storeId: Long,
        storeBranchId: Long,
        listener: GetAAllGroupsListener
    )

    interface DeleteOrEditCustomerListener : BaseServiceListener<Message<FenlebexGroupInfoResponse>, ErrorResponse>

    /**
     * One request type covers both deleting and editing a customer in the group; the reply reuses
     * the group-info response type.
     */
    fun deleteOrEditCustomer(
        jwtSession: String,
        storeId: Long,
        storeBranchId: Long,
        groupId: Long,
        request: FenlebexDeleteOrEditClientRequest,
        listener: DeleteOrEditCustomerListener
    )

    interface OrderByStoreIdListener : BaseServiceListener<Message<FenlebexOrdersResponse>, ErrorResponse>

    /**
     * Filters are all plain strings and there is no storeBranchId, so results span the whole
     * store. getOrdersByStoreBranchId takes the same filters plus the branch.
     */
    fun getOrdersBySotereId(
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
    )

    interface OrderByStoreBranchIdListener : BaseServiceListener<Message<FenlebexOrdersResponse>, ErrorResponse>

    fun getOrdersByStoreBranchId(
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
    )

    interface RecurrenceByOrderIdListener : BaseServiceListener<Message<FenlebexRecurrenceByOrderIdResponse>, ErrorResponse>

    /**
     * Paged by page and size, with statusFilters passed as a single string whose format the type
     * does not fix.
     */
    fun getRecurrenceByOrderId(
        jwtSession: String,
        storeId: Long,
        storeBranchId: Long,
        orderId: Long,
        page: Int,
        size: Int,
        statusFilters: String,
        listener: RecurrenceByOrderIdListener
    )

    interface ResendListener : BaseServiceListener<Message<String>, ErrorResponse>

    /**
     * Here orderId is a String, whereas getOrderById takes a Long. Order 42 is passed as 42L there
     * but as "42" here, so callers convert between the two.
     */
    fun resend(
        jwtSession: String,
        storeId: Long,
        storeBranchId: Long,
        reference: String,
        orderId: String,
        status: String,
        listener: ResendListener
    )

    interface ReferenceDetailListener : BaseServiceListener<Message<FenlebexReferenceDetailResponse>, ErrorResponse>

    /**
     * Takes no arguments, so it can only cancel a request the implementation holds itself.
     */
    fun cancelGetDatesRequest()

    fun getReferenceDetail(
        jwtSession: String,
        storeId: Long,
        storeBranchId: Long,
        reference: String,
        listener: ReferenceDetailListener
    )

    interface OrderDetailListener : BaseServiceListener<Message<FenlebexOrderDetailResponse>, ErrorResponse>

    /**
     * Identifies the order by a String id, unlike getOrderById, which takes a Long.
     */
    fun getOrderDetail(
        jwtSession: String,
        storeId: Long,
        storeBranchId: Long,
        orderId: String,
        listener: OrderDetailListener
    )

    interface CheckReturnListener : BaseServiceListener<Message<FenlebexCheckReturnResponse>, ErrorResponse>

    /**
     * The check flag is sent with the reference; success returns a FenlebexCheckReturnResponse.
     */
    fun checkReturn(
        jwtSession: String,
        storeId: Long,
        storeBranchId: Long,
        reference: String,
        check: Boolean,
        listener: CheckReturnListener
    )

    /**
     * Takes no arguments, so which in-flight call it stops is decided entirely by implementation
     * state.
     */
    fun cancelRequest()

    interface CancelPaymentLinksListener : BaseServiceListener<Message<String>, ErrorResponse>

    /**
     * orderId and status may be null while reference is required. The recurrence and cancelOrder
     * flags are passed through as given.
     */
    fun cancelPaymentLink(
        jwtSession: String,
        storeId: Long,
        storeBranchId: Long,
        orderId: Long?,
        status: String?,
        reference: String,
        recurrence: Boolean,
        cancelOrder: Boolean,
        listener: CancelPaymentLinksListener
    )

    interface UpdatePaymentLinksListener : BaseServiceListener<Message<FenlebexUpdatePaymentLinkResponse>, ErrorResponse>

    fun updatePaymentLink(
        jwtSession: String,
        storeId: Long,
        storeBranchId: Long,
        orderId: Long,
        request: UpdateLinkRequest,
        listener: UpdatePaymentLinksListener
    )

    interface CancelPaymentLinksRefoundListener : BaseServiceListener<Message<TransactionResponse>, ErrorResponse>

    /**
     * Keyed by transactionId alone; it replies with the same TransactionResponse type as
     * cancelLinkTransaction.
     */
    fun cancelPaymentLinksRefound(
        jwtSession: String,
        storeId: Long,
        storeBranchId: Long,
        transactionId: String,
        listener: CancelPaymentLinksRefoundListener
    )

    interface ReferencesGroupListener : BaseServiceListener<Message<FenlebexReferencesGroupResponse>, ErrorResponse>

    /**
     * Paged listing of references under one order, with page and size chosen by the caller.
     */
    fun getReferencesGroup(
        jwtSession: String,
        storeId: Long,
        storeBranchId: Long,
        orderId: Long,
        page: Int,
        size: Int,
        listener: ReferencesGroupListener
    )

    interface AddCustomerToOrderListener : BaseServiceListener<Message<Order>, ErrorResponse>

    /**
     * Adding and modifying a customer both reply with the updated Order, but each uses its own
     * request type.
     */
    fun addCustomerToOrder(
        jwtSession: String,
        storeId: Long,
        storeBranchId: Long,
        orderId: Long,
        request: FenlebexAddCustomerToOrderRequest,
        listener: AddCustomerToOrderListener
    )

    interface ModifyCustomerToOrderListener : BaseServiceListener<Message<Order>, ErrorResponse>

    fun modifyCustomerToOrder(
        jwtSession: String,
        storeId: Long,
        storeBranchId: Long,
        orderId: Long,
        request: FenlebexModifyCustomerToOrderRequest,
        listener: ModifyCustomerToOrderListener
    )

    interface CustomerPaymentLinksBySendDateListener : BaseServiceListener<Message<ArrayList<CustomerPaymentLinksResponse>>, ErrorResponse>

    /**
     * The send date is a string whose format the type does not enforce. The listener receives a
     * list that may hold several customers' links.
     */
    fun customerPaymentLinksBySendDate(
        jwtSession: String,
        storeId: Long,
        storeBranchId: Long,
        orderId: Long,
        sendDate: String,
        listener: CustomerPaymentLinksBySendDateListener
    )

    interface GetDatesListener : BaseServiceListener<Message<FenlebexGetDatesResponse>, ErrorResponse>

    /**
     * All date criteria travel in one FenlebexGetDatesRequest object rather than separate
     * parameters.
     */
    fun getDates(
        jwtSession: String,
        storeId: Long,
        storeBranchId: Long,
        request: FenlebexGetDatesRequest,
        listener: GetDatesListener
    )
}
