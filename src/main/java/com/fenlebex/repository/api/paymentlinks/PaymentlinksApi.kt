/*
 * Declares the Retrofit contract for payment links, orders, order groups, indicators and store
 * settings. A Retrofit instance turns each annotated method into an HTTP request built from the
 * path template, query arguments and body. Almost every endpoint is scoped by storeId and
 * storeBranchId path segments. Each takes the raw Authorization header value from the caller, so
 * the caller owns how the token is formatted. Every method except getCategories returns a Call
 * that sends nothing until it is executed or enqueued. Templates that begin with a slash resolve
 * from the host root rather than below the base URL's path.
 */
package com.fenlebex.repository.api.paymentlinks

import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.MessageEmpty
import com.fenlebex.repository.io.paymentlinks.add_group.Content
import com.fenlebex.repository.io.paymentlinks.add_group.FenlebexCreateGroupRequest
import com.fenlebex.repository.io.paymentlinks.add_group.FenlebexDeleteOrEditClientRequest
import com.fenlebex.repository.io.paymentlinks.add_group.FenlebexEditClientRequest
import com.fenlebex.repository.io.paymentlinks.add_group.FenlebexGroupResponse
import com.fenlebex.repository.io.paymentlinks.check_return.FenlebexCheckReturnResponse
import com.fenlebex.repository.io.paymentlinks.comment.CommentRequest
import com.fenlebex.repository.io.paymentlinks.comment.CommentRequestV1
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
import com.fenlebex.repository.io.paymentlinks.subscribe.SubscribeFirebaseTokenRequest
import com.fenlebex.repository.io.paymentlinks.update_payment_links.UpdateLinkRequest
import com.fenlebex.repository.io.paymentlinks.update_payment_links.FenlebexUpdatePaymentLinkResponse
import com.fenlebex.repository.io.transaction.FinancialTransaction
import com.fenlebex.repository.io.transaction.TransactionResponse

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * The interface holds no state, so its methods can be called in any order. Each Call they produce
 * can be executed only once and must be cloned to be sent again.
 */
interface PaymentlinksApi {
    /**
     * Reads a plugin's settings for a store. There is no branch segment here, so the settings are
     * addressed per store rather than per branch.
     */
    @GET("stores/{storeId}/plugins/{pluginId}/settings")
    fun getPluginsStore(
        @Header("Authorization") token: String?,
        @Path("storeId") storeId: Long,
        @Path("pluginId") pluginId: Long
    ): Call<Message<SettingsResponse>>

    /**
     * Fetches order indicators for the from–to range, filtered by orderType. The date strings are
     * sent exactly as given. getIndicatorsByMonth uses this same path with different query keys
     * and a list response.
     */
    @GET("stores/{storeId}/store-branches/{storeBranchId}/orders/indicators")
    fun getIndicators(
        @Header("Authorization") token: String?,
        @Path("storeId") storeId: Long,
        @Path("storeBranchId") storeBranchId: Long,
        @Query("from") from: String,
        @Query("to") to: String,
        @Query("orderType") orderType: String,
    ): Call<Message<IndicatorsResponse>>


    /**
     * Reads payment-link indicators over a from–to range with no orderType filter. The payload is
     * parsed into IndicatorsResponseV1, a type separate from the one getIndicators returns.
     */
    @GET("stores/{storeId}/store-branches/{storeBranchId}/payment-links/indicators")
    fun getIndicatorsV1(
        @Header("Authorization") token: String?,
        @Path("storeId") storeId: Long,
        @Path("storeBranchId") storeBranchId: Long,
        @Query("from") from: String,
        @Query("to") to: String
    ): Call<Message<IndicatorsResponseV1>>


    /**
     * Creates a link by posting CreateLinkRequest to the payment-links collection. createNewLinkV1
     * sends the same body and expects the same response type, but posts to the /create sub-path.
     */
    @POST("stores/{storeId}/store-branches/{storeBranchId}/payment-links")
    fun createNewLink(
        @Header("Authorization") token: String?,
        @Path("storeId") storeId: Long,
        @Path("storeBranchId") storeBranchId: Long,
        @Body request: CreateLinkRequest,
    ): Call<Message<CreateLinkResponse>>

    /**
     * Shares its body and response types with createNewLink. On the client side only the trailing
     * /create segment differs, so callers can switch between the two without changing how they
     * build the request.
     */
    @POST("stores/{storeId}/store-branches/{storeBranchId}/payment-links/create")
    fun createNewLinkV1(
        @Header("Authorization") token: String?,
        @Path("storeId") storeId: Long,
        @Path("storeBranchId") storeBranchId: Long,
        @Body request: CreateLinkRequest,
    ): Call<Message<CreateLinkResponse>>

    /**
     * Returns a page of links. page, size and sort go in fixed query keys, and from and to bound
     * the range. Every entry of options is appended as one more query parameter, so a map holding
     * key k with value v adds &k=v, and an empty map adds nothing.
     */
    @GET("stores/{storeId}/store-branches/{storeBranchId}/payment-links")
    fun getLinks(
        @Header("Authorization") token: String?,
        @Path("storeId") storeId: Long,
        @Path("storeBranchId") storeBranchId: Long,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("sort") sort: String,
        @Query("from") from: String,
        @Query("to") to: String,
        @QueryMap options: Map<String, String?>
    ): Call<Message<GetLinksResponse>>


    /**
     * Cancels the link named by externalId with a GET request. The reply is parsed as
     * MessageEmpty, so no link data comes back.
     */
    @GET("stores/{storeId}/store-branches/{storeBranchId}/payment-links/{externalId}/cancel")
    fun cancelLink(
        @Header("Authorization") token: String?,
        @Path("storeId") storeId: Long,
        @Path("storeBranchId") storeBranchId: Long,
        @Path("externalId") externalId: String,
    ): Call<MessageEmpty>

    /**
     * Has the same shape as cancelLink and differs only in the final /delete segment. Retrofit
     * URL-encodes externalId as a path segment.
     */
    @GET("stores/{storeId}/store-branches/{storeBranchId}/payment-links/{externalId}/delete")
    fun deleteLink(
        @Header("Authorization") token: String?,
        @Path("storeId") storeId: Long,
        @Path("storeBranchId") storeBranchId: Long,
        @Path("externalId") externalId: String,
    ): Call<MessageEmpty>

    /**
     * Pages through the customers of one link by requesting the link's own path with page, size,
     * sort and status queries. The result is a CustomersResponse.
     */
    @GET("stores/{storeId}/store-branches/{storeBranchId}/payment-links/{externalId}")
    fun getCustomers(
        @Header("Authorization") token: String?,
        @Path("storeId") storeId: Long,
        @Path("storeBranchId") storeBranchId: Long,
        @Path("externalId") externalId: String,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("sort") sort: String,
        @Query("status") status: String
    ): Call<Message<CustomersResponse>>

    /**
     * Registers a push token for the branch by posting SubscribeFirebaseTokenRequest. Only success
     * or failure comes back, through MessageEmpty.
     */
    @POST("stores/{storeId}/store-branches/{storeBranchId}/notifications/subscribe")
    fun subscribeFirebaseToken(
        @Header("Authorization") token: String?,
        @Path("storeId") storeId: Long,
        @Path("storeBranchId") storeBranchId: Long,
        @Body request: SubscribeFirebaseTokenRequest,
    ): Call<MessageEmpty>

    /**
     * Posts CommentRequest to the confirm/shipping path of a reference. It returns a
     * FenlebexReferenceDetailResponse, the same type getReferenceDetail returns.
     */
    @POST("/stores/{storeId}/store-branches/{storeBranchId}/orders/references/{referenceId}/confirm/shipping")
    fun setComment(
        @Header("Authorization") token: String?,
        @Path("storeId") storeId: Long,
        @Path("storeBranchId") storeBranchId: Long,
        @Path("referenceId") referenceId: String,
        @Body request: CommentRequest,
    ): Call<Message<FenlebexReferenceDetailResponse>>

    /**
     * Posts CommentRequestV1 to the link's own path, the same path getCustomers reads with GET.
     * The reply carries no payload.
     */
    @POST("stores/{storeId}/store-branches/{storeBranchId}/payment-links/{externalId}")
    fun setCommentV1(
        @Header("Authorization") token: String?,
        @Path("storeId") storeId: Long,
        @Path("storeBranchId") storeBranchId: Long,
        @Path("externalId") externalId: String,
        @Body request: CommentRequestV1,
    ): Call<MessageEmpty>

    /**
     * The ids here are Int instead of Long, and the paymentLinkId segment is filled from the
     * externalId parameter. The FinancialTransaction body is sent as given, and the result is a
     * TransactionResponse.
     */
    @POST("/stores/{storeId}/store-branches/{storeBranchId}/store-terminals/{terminalId}/payment-links/{paymentLinkId}/cancel")
    fun cancelLinkTransaction(
        @Header("Authorization") token: String?,
        @Path("storeId") storeId: Int,
        @Path("storeBranchId") storeBranchId: Int,
        @Path("terminalId") terminalId: String,
        @Path("paymentLinkId") externalId: String,
        @Body financialTransaction: FinancialTransaction,
    ): Call<Message<TransactionResponse>>


    /**
     * Posts a batch of links to the orders collection. The response payload is parsed into
     * FenlebexCreateMassiveLinkRequest, the same type as the body.
     */
    @POST("stores/{storeId}/store-branches/{storeBranchId}/orders")
    fun createMassiveLink(
        @Header("Authorization") token: String?,
        @Path("storeId") storeId: Long,
        @Path("storeBranchId") storeBranchId: Long,
        @Body request: FenlebexCreateMassiveLinkRequest,
    ): Call<Message<FenlebexCreateMassiveLinkRequest>>

    /**
     * Lists groups from the /groups collection. This path is separate from the orders-groups
     * endpoints further down, which use other request and response types.
     */
    @GET("stores/{storeId}/store-branches/{storeBranchId}/groups")
    fun getGroups(
        @Header("Authorization") token: String?,
        @Path("storeId") storeId: Long,
        @Path("storeBranchId") storeBranchId: Long,
    ): Call<Message<FenlebexGroupResponse>>

    /**
     * Creates a group under /groups and returns its Content. An overload with the same name posts
     * to /orders-groups, and Kotlin chooses between the two at compile time by body type:
     * FenlebexCreateGroupRequest selects this one.
     */
    @POST("stores/{storeId}/store-branches/{storeBranchId}/groups")
    fun createGroup(
        @Header("Authorization") token: String?,
        @Path("storeId") storeId: Long,
        @Path("storeBranchId") storeBranchId: Long,
        @Body request: FenlebexCreateGroupRequest,
    ): Call<Message<Content>>

    /**
     * Posts FenlebexEditClientRequest to one group's path and returns that group's Content.
     */
    @POST("stores/{storeId}/store-branches/{storeBranchId}/groups/{groupId}")
    fun editContact(
        @Header("Authorization") token: String?,
        @Path("storeId") storeId: Long,
        @Path("storeBranchId") storeBranchId: Long,
        @Path("groupId") groupId: Long,
        @Body request: FenlebexEditClientRequest,
    ): Call<Message<Content>>

    /**
     * Posts FenlebexGetDatesRequest and reads back a FenlebexGetDatesResponse. The criteria travel in
     * the body, not in the query.
     */
    @POST("stores/{storeId}/store-branches/{storeBranchId}/dates")
    fun getDates(
        @Header("Authorization") token: String?,
        @Path("storeId") storeId: Long,
        @Path("storeBranchId") storeBranchId: Long,
        @Body request: FenlebexGetDatesRequest,
    ): Call<Message<FenlebexGetDatesResponse>>

    /**
     * Posts FenlebexPaymentLinkPreviewRequest to the orders/recurrences/preview path and parses a
     * FenlebexPaymentLinkPreviewResponse.
     */
    @POST("stores/{storeId}/store-branches/{storeBranchId}/orders/recurrences/preview")
    fun getPaymentLinkPreview(
        @Header("Authorization") token: String?,
        @Path("storeId") storeId: Long,
        @Path("storeBranchId") storeBranchId: Long,
        @Body request: FenlebexPaymentLinkPreviewRequest,
    ): Call<Message<FenlebexPaymentLinkPreviewResponse>>

    /**
     * Adds customers to an order group. The body and the response share one type,
     * FenlebexAddCustomerToGroupRequestResponse.
     */
    @POST("stores/{storeId}/store-branches/{storeBranchId}/orders-groups/{groupId}/customers")
    fun addCustomerToGroup(
        @Header("Authorization") token: String?,
        @Path("storeId") storeId: Long,
        @Path("storeBranchId") storeBranchId: Long,
        @Path("groupId") groupId: Long,
        @Body request: FenlebexAddCustomerToGroupRequestResponse,
    ): Call<Message<FenlebexAddCustomerToGroupRequestResponse>>

    /**
     * This overload of createGroup targets /orders-groups and is selected when the body is a
     * FenlebexCreateGroupRequestResponse. The body and the reply share that type.
     */
    @POST("stores/{storeId}/store-branches/{storeBranchId}/orders-groups")
    fun createGroup(
        @Header("Authorization") token: String?,
        @Path("storeId") storeId: Long,
        @Path("storeBranchId") storeBranchId: Long,
        @Body request: FenlebexCreateGroupRequestResponse,
    ): Call<Message<FenlebexCreateGroupRequestResponse>>

    /**
     * Reads one order group by groupId. deleteOrEditeCustomer returns the same
     * FenlebexGroupInfoResponse type.
     */
    @GET("stores/{storeId}/store-branches/{storeBranchId}/orders-groups/{groupId}")
    fun getGroupInfo(
        @Header("Authorization") token: String?,
        @Path("storeId") storeId: Long,
        @Path("storeBranchId") storeBranchId: Long,
        @Path("groupId") groupId: Long,
    ): Call<Message<FenlebexGroupInfoResponse>>

    /**
     * Reads one order by numeric id. getOrderDetail requests the same path with a String id and
     * parses FenlebexOrderDetailResponse instead.
     */
    @GET("stores/{storeId}/store-branches/{storeBranchId}/orders/{orderId}")
    fun getOrderById(
        @Header("Authorization") token: String?,
        @Path("storeId") storeId: Long,
        @Path("storeBranchId") storeBranchId: Long,
        @Path("orderId") orderId: Long,
    ): Call<Message<FenlebexOrderByIdResponse>>

    /**
     * Lists all order groups. The payload is a bare ArrayList of Group with no paging parameters.
     */
    @GET("stores/{storeId}/store-branches/{storeBranchId}/orders-groups")
    fun getGroupsAllGroups(
        @Header("Authorization") token: String?,
        @Path("storeId") storeId: Long,
        @Path("storeBranchId") storeBranchId: Long,
    ): Call<Message<ArrayList<Group>>>

    /**
     * Uses the same path as getIndicators, but sends only from, with no to, and adds isMonth.
     * Retrofit writes the Boolean as true or false, and the payload is a list of
     * IndicatorsByMonthResponse.
     */
    @GET("stores/{storeId}/store-branches/{storeBranchId}/orders/indicators")
    fun getIndicatorsByMonth(
        @Header("Authorization") token: String?,
        @Path("storeId") storeId: Long,
        @Path("storeBranchId") storeBranchId: Long,
        @Query("from") from: String,
        @Query("orderType") orderType: String,
        @Query("isMonth") isMonth: Boolean,
    ): Call<Message<ArrayList<IndicatorsByMonthResponse>>>

    /**
     * Sends FenlebexDeleteOrEditClientRequest by PUT to the group's customers path and returns the
     * group's info.
     */
    @PUT("stores/{storeId}/store-branches/{storeBranchId}/orders-groups/{groupId}/customers")
    fun deleteOrEditeCustomer(
        @Header("Authorization") token: String?,
        @Path("storeId") storeId: Long,
        @Path("storeBranchId") storeBranchId: Long,
        @Path("groupId") groupId: Long,
        @Body request: FenlebexDeleteOrEditClientRequest,
    ): Call<Message<FenlebexGroupInfoResponse>>

    /**
     * Lists orders across the whole store, with no branch segment. Every filter is a non-null
     * String, so every query key is always present in the URL.
     */
    @GET("/stores/{storeId}/orders")
    fun getOrdersByStoreId(
        @Header("Authorization") token: String?,
        @Path("storeId") storeId: Long,
        @Query("orderType") orderType: String,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("from") from: String,
        @Query("to") to: String,
        @Query("status") orderStatus: String,
        @Query("recurrence") recurrence: String,
        @Query("others") others: String,
        @Query("search") search: String,
        ): Call<Message<FenlebexOrdersResponse>>

    /**
     * Takes the same filters and returns the same response as getOrdersByStoreId, but is scoped to
     * one branch. Unlike that method, this template has no leading slash, so it resolves below the
     * base URL's path.
     */
    @GET("stores/{storeId}/store-branches/{storeBranchId}/orders")
    fun getOrdersByStoreBranchId(
        @Header("Authorization") token: String?,
        @Path("storeId") storeId: Long,
        @Path("storeBranchId") storeBranchId: Long,
        @Query("orderType") orderType: String,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("from") from: String,
        @Query("to") to: String,
        @Query("status") orderStatus: String,
        @Query("recurrence") recurrence: String,
        @Query("others") others: String,
        @Query("search") search: String,
        ): Call<Message<FenlebexOrdersResponse>>

    /**
     * Pages through an order's recurrences with a status filter. getReferencesGroup reads the same
     * path without status and parses a different response type.
     */
    @GET("/stores/{storeId}/store-branches/{storeBranchId}/orders/{orderId}/recurrences")
    fun getRecurrenceByOrderId(
        @Header("Authorization") token: String?,
        @Path("storeId") storeId: Long,
        @Path("storeBranchId") storeBranchId: Long,
        @Path("orderId") orderId: Long,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("status") statusFilters: String,
        ): Call<Message<FenlebexRecurrenceByOrderIdResponse>>


    /**
     * Sends reference, orderId and status as query parameters on a POST with no body, and reads
     * back a String payload.
     */
    @POST("/stores/{storeId}/store-branches/{storeBranchId}/orders/references/resend")
    fun resend(
        @Header("Authorization") token: String?,
        @Path("storeId") storeId: Long,
        @Path("storeBranchId") storeBranchId: Long,
        @Query("reference") reference: String,
        @Query("orderId") orderId: String,
        @Query("status") status: String,
    ): Call<Message<String>>

    /**
     * Reads a reference's detail. The reference goes into the referenceId segment, where Retrofit
     * encodes it as part of the path.
     */
    @GET("/stores/{storeId}/store-branches/{storeBranchId}/orders/references/{referenceId}")
    fun getReferenceDetail(
        @Header("Authorization") token: String?,
        @Path("storeId") storeId: Long,
        @Path("storeBranchId") storeBranchId: Long,
        @Path("referenceId") reference: String,
    ): Call<Message<FenlebexReferenceDetailResponse>>

    /**
     * Takes orderId as a String, so the caller's text is placed in the path unchanged apart from
     * encoding; see getOrderById for the numeric form.
     */
    @GET("stores/{storeId}/store-branches/{storeBranchId}/orders/{orderId}")
    fun getOrderDetail(
        @Header("Authorization") token: String?,
        @Path("storeId") storeId: Long,
        @Path("storeBranchId") storeBranchId: Long,
        @Path("orderId") orderId: String,
    ): Call<Message<FenlebexOrderDetailResponse>>

    /**
     * POSTs to a reference's product/return path with check as a Boolean query flag. The result
     * comes back as a FenlebexCheckReturnResponse.
     */
    @POST("/stores/{storeId}/store-branches/{storeBranchId}/orders/references/{referenceId}/product/return")
    fun checkReturn(
        @Header("Authorization") token: String?,
        @Path("storeId") storeId: Long,
        @Path("storeBranchId") storeBranchId: Long,
        @Path("referenceId") reference: String,
        @Query("check") check: Boolean,
        ): Call<Message<FenlebexCheckReturnResponse>>

    /**
     * orderId, status and recurrence are nullable, and Retrofit leaves a null query parameter out
     * of the URL, while reference and cancelOrder are always sent. For example, orderId, status
     * and recurrence all null with reference "R" and cancelOrder true give
     * ?reference=R&cancelOrder=true.
     */
    @POST("/stores/{storeId}/store-branches/{storeBranchId}/orders/references/cancel")
    fun cancelPaymentLinks(
        @Header("Authorization") token: String?,
        @Path("storeId") storeId: Long,
        @Path("storeBranchId") storeBranchId: Long,
        @Query("orderId") orderId: Long?,
        @Query("status") status: String?,
        @Query("recurrence") recurrence: Boolean?,
        @Query("reference") reference: String,
        @Query("cancelOrder") cancelOrder: Boolean,
        ): Call<Message<String>>

    /**
     * Updates an order by POSTing UpdateLinkRequest to the order's own path. The updated state
     * comes back as a FenlebexUpdatePaymentLinkResponse.
     */
    @POST("/stores/{storeId}/store-branches/{storeBranchId}/orders/{orderId}")
    fun updatePaymentLinks(
        @Header("Authorization") token: String?,
        @Path("storeId") storeId: Long,
        @Path("storeBranchId") storeBranchId: Long,
        @Path("orderId") orderId: Long,
        @Body request: UpdateLinkRequest,
        ): Call<Message<FenlebexUpdatePaymentLinkResponse>>

    /**
     * Requests a refund for the transaction named in the path. There is no body, and the reply is
     * a TransactionResponse, the type cancelLinkTransaction also returns.
     */
    @POST("/stores/{storeId}/store-branches/{storeBranchId}/orders/references/{transactionId}/refund")
    fun cancelPaymentLinksRefund(
        @Header("Authorization") token: String?,
        @Path("storeId") storeId: Long,
        @Path("storeBranchId") storeBranchId: Long,
        @Path("transactionId") transactionId: String?,
        ): Call<Message<TransactionResponse>>

    /**
     * Pages through an order's recurrences without a status filter; getRecurrenceByOrderId is the
     * filtered form.
     */
    @GET("/stores/{storeId}/store-branches/{storeBranchId}/orders/{orderId}/recurrences")
    fun getReferencesGroup(
        @Header("Authorization") token: String?,
        @Path("storeId") storeId: Long,
        @Path("storeBranchId") storeBranchId: Long,
        @Path("orderId") orderId: Long,
        @Query("page") page: Int,
        @Query("size") size: Int,
        ): Call<Message<FenlebexReferencesGroupResponse>>


    /**
     * Adds a customer to an existing order and returns the resulting Order. modifyCustomerToOrder
     * uses PUT on this same path with a different body.
     */
    @POST("/stores/{storeId}/store-branches/{storeBranchId}/orders/{orderId}/customers")
    fun addCustomerToOrder(
        @Header("Authorization") token: String?,
        @Path("storeId") storeId: Long,
        @Path("storeBranchId") storeBranchId: Long,
        @Path("orderId") orderId: Long,
        @Body request: FenlebexAddCustomerToOrderRequest,
        ): Call<Message<Order>>

    /**
     * Sends FenlebexModifyCustomerToOrderRequest by PUT to the order's customers path and returns
     * the updated Order.
     */
    @PUT("/stores/{storeId}/store-branches/{storeBranchId}/orders/{orderId}/customers")
    fun modifyCustomerToOrder(
        @Header("Authorization") token: String?,
        @Path("storeId") storeId: Long,
        @Path("storeBranchId") storeBranchId: Long,
        @Path("orderId") orderId: Long,
        @Body request: FenlebexModifyCustomerToOrderRequest,
        ): Call<Message<Order>>

    /**
     * Lists customers' links for an order on one send date. sendDate is placed in the path, so its
     * text becomes an encoded path segment.
     */
    @GET("/stores/{storeId}/store-branches/{storeBranchId}/orders/{orderId}/recurrences/customers/date/{sendDate}")
    fun customerPaymentLinksBySendDate(
        @Header("Authorization") token: String?,
        @Path("storeId") storeId: Long,
        @Path("storeBranchId") storeBranchId: Long,
        @Path("orderId") orderId: Long?,
        @Path("sendDate") sendDate: String?,
        ): Call<Message<ArrayList<CustomerPaymentLinksResponse>>>

    /**
     * The only suspend endpoint. Called from a coroutine, it performs the request and returns the
     * Response directly, so the caller checks success and reads the body there instead of
     * executing a Call. Categories have no store or branch segment.
     */
    @GET("/orders/categories")
    suspend fun getCategories(
        @Header("Authorization") token: String?
    ): Response<Message<List<CategoryResponse>>>

}
