/*
 * Checks the PaymentLinksService calls against the shared Backend server. The call helper queues
 * one 200 answer, starts a listener call with a Recorder and returns the parsed body once the
 * listener reports success. Each test makes its calls first, then reads the requests back in the
 * same order through sent, which also demands the Bearer tok header on each. The cancel test
 * stalls answers to hold calls in flight, and one test checks how errors divide between onError
 * and onFailure.
 */
package com.fenlebex.repository

import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.MessageEmpty
import com.fenlebex.repository.io.paymentlinks.add_group.Content
import com.fenlebex.repository.io.paymentlinks.add_group.Customer
import com.fenlebex.repository.io.paymentlinks.add_group.FenlebexDeleteOrEditClientRequest
import com.fenlebex.repository.io.paymentlinks.add_group.FenlebexGroupResponse
import com.fenlebex.repository.io.paymentlinks.check_return.FenlebexCheckReturnResponse
import com.fenlebex.repository.io.paymentlinks.comment.CommentRequest
import com.fenlebex.repository.io.paymentlinks.create.preview.FenlebexPaymentLinkPreviewRequest
import com.fenlebex.repository.io.paymentlinks.create.preview.FenlebexPaymentLinkPreviewResponse
import com.fenlebex.repository.io.paymentlinks.create.request.CreateLinkRequest
import com.fenlebex.repository.io.paymentlinks.create.request.Order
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
import com.fenlebex.repository.io.paymentlinks.order_groups.FenlebexGroupCustomer
import com.fenlebex.repository.io.paymentlinks.order_groups.add_customer.FenlebexAddCustomerToGroupRequestResponse
import com.fenlebex.repository.io.paymentlinks.order_groups.add_customer_to_order.FenlebexAddCustomerToOrderRequest
import com.fenlebex.repository.io.paymentlinks.order_groups.add_customer_to_order.FenlebexCustomerToOrder
import com.fenlebex.repository.io.paymentlinks.order_groups.create_group.FenlebexCreateGroupRequestResponse
import com.fenlebex.repository.io.paymentlinks.order_groups.group_info.FenlebexGroupInfoResponse
import com.fenlebex.repository.io.paymentlinks.order_groups.groups.Group
import com.fenlebex.repository.io.paymentlinks.payment_orders.FenlebexOrdersResponse
import com.fenlebex.repository.io.paymentlinks.payment_orders.order_by_id.FenlebexOrderByIdResponse
import com.fenlebex.repository.io.paymentlinks.payment_orders.recurrenceByOrderId.FenlebexRecurrenceByOrderIdResponse
import com.fenlebex.repository.io.paymentlinks.plugins.SettingsResponse
import com.fenlebex.repository.io.paymentlinks.referencesGroup.FenlebexReferencesGroupResponse
import com.fenlebex.repository.io.paymentlinks.sendDate.CustomerPaymentLinksResponse
import com.fenlebex.repository.io.paymentlinks.update_payment_links.FenlebexUpdatePaymentLinkResponse
import com.fenlebex.repository.io.paymentlinks.update_payment_links.UpdateLinkRequest
import com.fenlebex.repository.io.transaction.FinancialTransaction
import com.fenlebex.repository.io.transaction.TransactionResponse
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksService
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksServiceImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import java.io.IOException
import java.math.BigDecimal
import com.fenlebex.repository.io.paymentlinks.payment_orders.Order as PaymentOrder

class PaymentLinksTest {
    private val links = PaymentLinksServiceImpl.INSTANCE
    /**
     * Most calls below pass store 1 and branch 2, which give this path prefix; calls without a
     * branch, such as store orders and plugin settings, spell their paths out.
     */
    private val branch = "/stores/1/store-branches/2"

    @Before
    fun setUp() = Backend.reset()

    /** Answers with [body], runs the call on its listener and waits for the listener to hear back. */
    private fun <S, L : Recorder<S, ErrorResponse>> call(body: String, listener: L, run: (L) -> Unit): S? {
        // Queued before the call starts so the request finds its answer waiting; only 200 answers
        // go through this helper.
        Backend.answer(body = body)
        run(listener)
        // success!! fails the test when the listener got onError or onFailure; the returned body
        // can still be null, which callers test with !! or assertNotNull.
        return listener.await().success!!.body()
    }

    private fun sent(): String = Backend.take().let {
        // Every request must carry the bearer token tok. The trim drops the trailing space when
        // the body is empty, so a GET reads like GET /orders/categories.
        assertEquals("Bearer tok", it.getHeader("Authorization"))
        "${it.method} ${it.path} ${it.body.readUtf8()}".trim()
    }

    /**
     * Shared by the three create calls; its JSON starts with concept, description and amount,
     * which the first path check matches as a prefix.
     */
    private val request = CreateLinkRequest("Tacos", "Order 7", 99.5, false, arrayListOf(3), arrayListOf(), Order(), true)

    // J31
    @Test
    fun `links are created single, v1 and massive, with categories and a preview`() = runBlocking {
        val created = object : Recorder<Message<CreateLinkResponse>, ErrorResponse>(), PaymentLinksService.CreateLinksRequestListener {}
        // createNewLink posts to the branch's payment-links path, the first request read back
        // below.
        assertEquals("ext-1", call("""{"data":{"id":7,"externalId":"ext-1"}}""", created) { links.createNewLink("tok", 1, 2, request, it) }!!.data!!.externalId)
        val v1 = object : Recorder<Message<CreateLinkResponse>, ErrorResponse>(), PaymentLinksService.CreateLinksRequestListenerV1 {}
        // The V1 variant sends the same request to payment-links/create.
        assertEquals(8L, call("""{"data":{"id":8}}""", v1) { links.createNewLinkV1("tok", 1, 2, request, it) }!!.data!!.id)
        val massive = object : Recorder<Message<FenlebexCreateMassiveLinkRequest>, ErrorResponse>(), PaymentLinksService.CreateMassiveLinkListener {}
        // The massive call's answer is typed as its own request class, and its request goes to the
        // branch's orders path with BigDecimal.TEN written as 10.
        assertEquals(4L, call("""{"data":{"amount":10,"groupId":4}}""", massive) {
            links.createMassiveLink("tok", 1, 2, FenlebexCreateMassiveLinkRequest(BigDecimal.TEN, "Rent", 4), it)
        }!!.data!!.groupId)
        Backend.answer(body = """{"data":[{"id":1,"categoryName":"Food","enabled":true}]}""")
        // getCategories returns an ApiResult instead of using a listener, so it is unwrapped with
        // payload; its path has no store or branch.
        assertEquals("Food", payload(links.getCategories("tok"))[0].categoryName)
        val preview = object : Recorder<Message<FenlebexPaymentLinkPreviewResponse>, ErrorResponse>(), PaymentLinksService.PaymentLinkPreviewListener {}
        assertEquals(listOf("2026-12-20", "2026-12-27"), call("""{"data":{"sendDates":["2026-12-20","2026-12-27"]}}""", preview) {
            // The preview arguments become every, sendDate, period, iterations and special in that
            // order; special is null and is still written as null, unlike Customer.
            links.getPaymentLinkPreview("tok", 1, 2, FenlebexPaymentLinkPreviewRequest(1, "2026-12-20", "WEEK", 2, null), it)
        }!!.data!!.sendDates)

        // The requests come back in call order, since each call was awaited before the next answer
        // was queued.
        assertTrue(sent().startsWith("""POST $branch/payment-links {"concept":"Tacos","description":"Order 7","amount":99.5"""))
        // The space after create ends the path match, so only that exact path passes; the body is
        // not checked.
        assertTrue(sent().startsWith("POST $branch/payment-links/create "))
        assertTrue(sent().startsWith("""POST $branch/orders {"amount":10,"concept":"Rent","groupId":4"""))
        assertEquals("GET /orders/categories", sent())
        assertEquals("""POST $branch/orders/recurrences/preview {"every":1,"sendDate":"2026-12-20","period":"WEEK","iterations":2,"special":null}""", sent())
    }

    /**
     * The cancel methods are tried one at a time, then together through cancelRequest; each
     * stalled answer holds its call long enough to be cancelled.
     */
    @Test
    fun `the cancel methods stop the calls in flight that they keep`() {
        // The stalled answer delays its headers by five seconds, far longer than the cancel takes
        // to follow.
        Backend.stall()
        val preview = object : Recorder<Message<FenlebexPaymentLinkPreviewResponse>, ErrorResponse>(), PaymentLinksService.PaymentLinkPreviewListener {}
        links.getPaymentLinkPreview("tok", 1, 2, FenlebexPaymentLinkPreviewRequest(null, null, null, null, null), preview)
        // take returns once the server has picked up the request, so the call is in flight when
        // cancelled and its delayed answer can't reach a later test.
        Backend.take()
        links.cancelPaymentLinkPreviewRequest()
        // A cancelled call reaches the listener as an IOException through onFailure.
        assertTrue(preview.await().failure is IOException)

        Backend.stall()
        val dates = object : Recorder<Message<FenlebexGetDatesResponse>, ErrorResponse>(), PaymentLinksService.GetDatesListener {}
        links.getDates("tok", 1, 2, FenlebexGetDatesRequest("2026-12-20", 1, "MONTH", 3), dates)
        Backend.take()
        // cancelGetDatesRequest stops the dates call in the same way.
        links.cancelGetDatesRequest()
        assertTrue(dates.await().failure is IOException)

        Backend.stall()
        // Two stalled answers, one for each of the two calls started next.
        Backend.stall()
        val both = listOf(
            object : Recorder<Message<FenlebexPaymentLinkPreviewResponse>, ErrorResponse>(), PaymentLinksService.PaymentLinkPreviewListener {}
                .also { links.getPaymentLinkPreview("tok", 1, 2, FenlebexPaymentLinkPreviewRequest(null, null, null, null, null), it) },
            object : Recorder<Message<FenlebexGetDatesResponse>, ErrorResponse>(), PaymentLinksService.GetDatesListener {}
                .also { links.getDates("tok", 1, 2, FenlebexGetDatesRequest("2026-12-20", 1, "MONTH", 3), it) })
        Backend.take()
        // Both calls must be in flight before cancelRequest; the order in which the two are taken
        // doesn't matter.
        Backend.take()
        // cancelRequest stops the preview call and the dates call together, so both listeners end
        // in onFailure with an IOException.
        links.cancelRequest()
        both.forEach { assertTrue(it.await().failure is IOException) }
    }

    // J32
    @Test
    fun `links and orders are browsed`() {
        val got = object : Recorder<Message<GetLinksResponse>, ErrorResponse>(), PaymentLinksService.GetLinksListener {}
        assertEquals(3, call("""{"data":{"content":[],"pages":1,"elements":0,"totalElements":3}}""", got) {
            // The filters map adds its entries after from and to, and an entry with a null value,
            // search here, is left out, giving ...&to=b&status=PAID.
            links.getLinks("tok", 1, 2, 0, 10, "createdAt", "a", "b", mapOf("status" to "PAID", "search" to null), it)
        }!!.data!!.totalElements)
        val byStore = object : Recorder<Message<FenlebexOrdersResponse>, ErrorResponse>(), PaymentLinksService.OrderByStoreIdListener {}
        assertEquals(5L, call("""{"data":{"content":[{"id":5}]}}""", byStore) {
            // Store-level orders: the path has no branch, and each string argument becomes a query
            // parameter even when empty, so others appears as others=.
            links.getOrdersBySotereId("tok", 1, "LINK", 0, 10, "a", "b", "PAID", "false", "", "taco", it)
        }!!.data!!.content!![0].id)
        val byBranch = object : Recorder<Message<FenlebexOrdersResponse>, ErrorResponse>(), PaymentLinksService.OrderByStoreBranchIdListener {}
        assertNotNull(call("""{"data":{"content":[]}}""", byBranch) {
            // The branch variant takes the same parameters; here status and search are empty and
            // still appear as status= and search=.
            links.getOrdersByStoreBranchId("tok", 1, 2, "LINK", 1, 5, "a", "b", "", "true", "x", "", it)
        })
        val byId = object : Recorder<Message<FenlebexOrderByIdResponse>, ErrorResponse>(), PaymentLinksService.OrderByIdListener {}
        assertEquals("Rent", call("""{"data":{"id":5,"concept":"Rent"}}""", byId) { links.getOrderById("tok", 1, 2, 5, it) }!!.data!!.concept)
        val detail = object : Recorder<Message<FenlebexOrderDetailResponse>, ErrorResponse>(), PaymentLinksService.OrderDetailListener {}
        // getOrderDetail takes the order id as a string, yet it reads the same GET branch/orders/5
        // path as getOrderById.
        assertEquals("SINGLE", call("""{"data":{"paymentType":"SINGLE"}}""", detail) { links.getOrderDetail("tok", 1, 2, "5", it) }!!.data!!.paymentType)
        val dates = object : Recorder<Message<FenlebexGetDatesResponse>, ErrorResponse>(), PaymentLinksService.GetDatesListener {}
        assertEquals(3, call("""{"data":{"iterations":3}}""", dates) {
            links.getDates("tok", 1, 2, FenlebexGetDatesRequest("2026-12-20", 1, "MONTH", 3), it)
        }!!.data!!.iterations)
        val plugins = object : Recorder<Message<SettingsResponse>, ErrorResponse>(), PaymentLinksService.GetPlugingsStoreListener {}
        assertEquals(true, call("""{"data":{"meta_data":{"links_accept_msi":true}}}""", plugins) {
            // The first id is the store and 9 the plugin; the settings path has no branch.
            links.getPlugingsStore("tok", 1, 9, it)
        }!!.data!!.meta_data!!.links_accept_msi)

        assertEquals("GET $branch/payment-links?page=0&size=10&sort=createdAt&from=a&to=b&status=PAID", sent())
        assertEquals("GET /stores/1/orders?orderType=LINK&page=0&size=10&from=a&to=b&status=PAID&recurrence=false&others=&search=taco", sent())
        assertEquals("GET $branch/orders?orderType=LINK&page=1&size=5&from=a&to=b&status=&recurrence=true&others=x&search=", sent())
        assertEquals("GET $branch/orders/5", sent())
        assertEquals("GET $branch/orders/5", sent())
        // getDates posts its request with the keys in constructor order: sendDate, every, period,
        // iterations.
        assertEquals("""POST $branch/dates {"sendDate":"2026-12-20","every":1,"period":"MONTH","iterations":3}""", sent())
        assertEquals("GET /stores/1/plugins/9/settings", sent())
    }

    // J33
    @Test
    fun `indicators are read by range, by v1 and by month`() {
        val range = object : Recorder<Message<IndicatorsResponse>, ErrorResponse>(), PaymentLinksService.GetIndicatorsListener {}
        // paidReference is read as a Double, so the integer 12 in the answer compares as 12.0 with
        // zero tolerance.
        assertEquals(12.0, call("""{"data":{"paidReference":12,"pendingPaymentReference":3}}""", range) {
            links.getIndicators("tok", 1, 2, "a", "b", "LINK", it)
        }!!.data!!.paidReference, 0.0)
        val v1 = object : Recorder<Message<IndicatorsResponseV1>, ErrorResponse>(), PaymentLinksService.GetIndicatorsListenerV1 {}
        // getIndicatorsV1 takes no order type and reads the payment-links indicators path instead
        // of the orders one.
        assertEquals(4.0, call("""{"data":{"paidLinks":1,"pendingLinks":4}}""", v1) { links.getIndicatorsV1("tok", 1, 2, "a", "b", it) }!!.data!!.pendingLinks, 0.0)
        val month = object : Recorder<Message<ArrayList<IndicatorsByMonthResponse>>, ErrorResponse>(), PaymentLinksService.GetIndicatorsByMonthListener {}
        assertEquals(11, call("""{"data":[{"year":2026,"month":11,"paidReference":5.5,"pendingPaymentReference":0}]}""", month) {
            // The monthly call takes one date, so the query carries from, orderType and
            // isMonth=true but no to.
            links.getIndicatorsByMonth("tok", 1, 2, "a", "LINK", true, it)
        }!!.data!![0].month)

        assertEquals("GET $branch/orders/indicators?from=a&to=b&orderType=LINK", sent())
        assertEquals("GET $branch/payment-links/indicators?from=a&to=b", sent())
        assertEquals("GET $branch/orders/indicators?from=a&orderType=LINK&isMonth=true", sent())
    }

    // J34
    @Test
    fun `links are cancelled, deleted, refunded and returned`() {
        val cancel = object : Recorder<MessageEmpty, ErrorResponse>(), PaymentLinksService.CancelLinkListener {}
        // cancelLink and deleteLink both answer with an empty object read as MessageEmpty, and
        // both are GET requests with the external id in the path.
        assertNotNull(call("{}", cancel) { links.cancelLink("tok", 1, 2, "ext-1", it) })
        val delete = object : Recorder<MessageEmpty, ErrorResponse>(), PaymentLinksService.DeleteLinkListener {}
        assertNotNull(call("{}", delete) { links.deleteLink("tok", 1, 2, "ext-1", it) })
        val cancelLink = object : Recorder<Message<String>, ErrorResponse>(), PaymentLinksService.CancelPaymentLinksListener {}
        assertEquals("cancelled", call("""{"data":"cancelled"}""", cancelLink) {
            // Arguments are order id, status, reference, recurrence flag and cancel flag; the
            // query puts recurrence before reference, not in argument order.
            links.cancelPaymentLink("tok", 1, 2, 5, "PENDING", "ref-1", false, true, it)
        }!!.data)
        val voided = object : Recorder<Message<TransactionResponse>, ErrorResponse>(), PaymentLinksService.CancelLinkTransactionListener {}
        assertNotNull(call("""{"data":{"transaction":null}}""", voided) {
            // The terminal id and the external id go into the path, and the FinancialTransaction
            // is the body, starting with transType.
            links.cancelLinkTransaction("tok", 1, 2, "T-9", "ext-1", FinancialTransaction(transType = "VOID"), it)
        })
        val refund = object : Recorder<Message<TransactionResponse>, ErrorResponse>(), PaymentLinksService.CancelPaymentLinksRefoundListener {}
        // The refund takes only the transaction reference, which goes into the path, and posts no
        // body.
        assertNotNull(call("""{"data":{"transaction":null}}""", refund) { links.cancelPaymentLinksRefound("tok", 1, 2, "tx-1", it) })
        val returned = object : Recorder<Message<FenlebexCheckReturnResponse>, ErrorResponse>(), PaymentLinksService.CheckReturnListener {}
        // The boolean becomes the check query parameter on the product return path.
        assertEquals("Rent", call("""{"data":{"concept":"Rent"}}""", returned) { links.checkReturn("tok", 1, 2, "ref-1", true, it) }!!.data!!.concept)

        assertEquals("GET $branch/payment-links/ext-1/cancel", sent())
        assertEquals("GET $branch/payment-links/ext-1/delete", sent())
        assertEquals("POST $branch/orders/references/cancel?orderId=5&status=PENDING&recurrence=false&reference=ref-1&cancelOrder=true", sent())
        assertTrue(sent().startsWith("""POST $branch/store-terminals/T-9/payment-links/ext-1/cancel {"transType":"VOID""""))
        assertEquals("POST $branch/orders/references/tx-1/refund", sent())
        assertEquals("POST $branch/orders/references/ref-1/product/return?check=true", sent())
    }

    /**
     * The same split between onError and onFailure as for the other services, seen through
     * cancelLink.
     */
    @Test
    fun `link errors reach onError, unreadable ones and dropped connections onFailure`() {
        // Each cancel() starts a fresh call, which takes the answer queued just before it.
        fun cancel() = object : Recorder<MessageEmpty, ErrorResponse>(), PaymentLinksService.CancelLinkListener {}
            .also { links.cancelLink("tok", 1, 2, "ext-1", it) }
        Backend.answer(409, """{"message":"already paid"}""")
        // A 409 with a JSON message is parsed into ErrorResponse and handed to onError.
        assertEquals("already paid", cancel().await().error!!.message)
        Backend.answer(500, "<html>")
        // An HTML body under 500 can't be parsed, so it goes to onFailure.
        assertNotNull(cancel().await().failure)
        Backend.drop()
        // A connection dropped before any answer gives an IOException.
        assertTrue(cancel().await().failure is IOException)
    }

    // J35
    @Test
    fun `customer groups are created, listed, read and edited`() {
        // One answer serves both createGroup and editContact, with a customer and a contact nested
        // inside a group.
        val contentGroup = """{"data":{"id":4,"name":"VIP","customers":[{"id":9,"name":"Ana","contacts":[{"contact":"ana@mail.mx"}]}]}}"""
        val byName = object : Recorder<Message<Content>, ErrorResponse>(), PaymentLinksService.CreateGroupListener {}
        // The String overload of createGroup posts to groups with the name wrapped as
        // {"name":"VIP"}.
        assertEquals("VIP", call(contentGroup, byName) { links.createGroup("tok", 1, 2, "VIP", it) }!!.data!!.name)
        val orderGroup = object : Recorder<Message<FenlebexCreateGroupRequestResponse>, ErrorResponse>(), PaymentLinksService.CreateGroupPaymentlinksListener {}
        assertEquals(6L, call("""{"data":{"name":"Gym","id":6}}""", orderGroup) {
            // The overload taking FenlebexCreateGroupRequestResponse posts to orders-groups
            // instead, and its null second field is absent from the body.
            links.createGroup("tok", 1, 2, FenlebexCreateGroupRequestResponse("Gym", null), it)
        }!!.data!!.id)
        val groups = object : Recorder<Message<FenlebexGroupResponse>, ErrorResponse>(), PaymentLinksService.GetGroupsListener {}
        // getGroups reads the paged groups path, while getAllGroups reads orders-groups as a plain
        // list.
        assertEquals(1, call("""{"data":{"content":[{"id":4}],"totalElements":1}}""", groups) { links.getGroups("tok", 1, 2, it) }!!.data!!.totalElements)
        val all = object : Recorder<Message<ArrayList<Group>>, ErrorResponse>(), PaymentLinksService.GetAAllGroupsListener {}
        assertEquals("Gym", call("""{"data":[{"id":6,"name":"Gym","customers":[]}]}""", all) { links.getAllGroups("tok", 1, 2, it) }!!.data!![0].name)
        val info = object : Recorder<Message<FenlebexGroupInfoResponse>, ErrorResponse>(), PaymentLinksService.GroupInfoListener {}
        assertEquals("Ana", call("""{"data":{"id":6,"customers":[{"id":9,"name":"Ana"}]}}""", info) { links.getGroupInfo("tok", 1, 2, 6, it) }!!.data!!.customers!![0].name)
        val added = object : Recorder<Message<FenlebexAddCustomerToGroupRequestResponse>, ErrorResponse>(), PaymentLinksService.AddCustomerToGroupListener {}
        assertNotNull(call("""{"data":{"customers":[{"id":10}]}}""", added) {
            // The new customer has only a name, so only that key is written.
            links.addCustomerToGroup("tok", 1, 2, 6, FenlebexAddCustomerToGroupRequestResponse(arrayListOf(FenlebexGroupCustomer(name = "Luis"))), it)
        })
        val edited = object : Recorder<Message<Content>, ErrorResponse>(), PaymentLinksService.EditContactListener {}
        assertEquals(9L, call(contentGroup, edited) {
            // editContact takes the group id and the customer list and wraps the list under
            // customers; null Customer fields are dropped, so only id and name remain.
            links.editContact("tok", 1, 2, 4, arrayListOf(Customer(id = 9, name = "Ana")), it)
        }!!.data!!.customers!![0].id)
        val removed = object : Recorder<Message<FenlebexGroupInfoResponse>, ErrorResponse>(), PaymentLinksService.DeleteOrEditCustomerListener {}
        assertNotNull(call("""{"data":{"id":6,"customers":[]}}""", removed) {
            // deleteOrEditCustomer sends a PUT to the group's orders-groups customers path; the
            // customer goes with isActive false, written under that exact key.
            links.deleteOrEditCustomer("tok", 1, 2, 6, FenlebexDeleteOrEditClientRequest(arrayListOf(Customer(id = 9, isActive = false))), it)
        })

        // Read back in call order, the group calls alternate between the groups and orders-groups
        // paths.
        assertEquals("""POST $branch/groups {"name":"VIP"}""", sent())
        assertEquals("""POST $branch/orders-groups {"name":"Gym"}""", sent())
        assertEquals("GET $branch/groups", sent())
        assertEquals("GET $branch/orders-groups", sent())
        assertEquals("GET $branch/orders-groups/6", sent())
        assertEquals("""POST $branch/orders-groups/6/customers {"customers":[{"name":"Luis"}]}""", sent())
        assertEquals("""POST $branch/groups/4 {"customers":[{"id":9,"name":"Ana"}]}""", sent())
        assertEquals("""PUT $branch/orders-groups/6/customers {"customers":[{"id":9,"isActive":false}]}""", sent())
    }

    // J36
    @Test
    fun `the customers of an order are read, added, changed and listed by send date`() {
        val customers = object : Recorder<Message<CustomersResponse>, ErrorResponse>(), PaymentLinksService.CustomersListener {}
        // getCutomers asks for the link by external id with a fixed query: page 0, size 1,
        // createdAt descending with the comma encoded as %2C, and an empty status.
        assertEquals("ext-1", call("""{"data":{"id":1,"externalId":"ext-1"}}""", customers) { links.getCutomers("tok", 1, 2, "ext-1", it) }!!.data!!.externalId)
        // One customer, reused for adding and modifying; its null fields are left out of the body.
        val one = arrayListOf(FenlebexCustomerToOrder(null, "Ana", true, "Ruiz", null, null))
        val added = object : Recorder<Message<PaymentOrder>, ErrorResponse>(), PaymentLinksService.AddCustomerToOrderListener {}
        assertEquals(5L, call("""{"data":{"id":5}}""", added) { links.addCustomerToOrder("tok", 1, 2, 5, FenlebexAddCustomerToOrderRequest(one), it) }!!.data!!.id)
        val changed = object : Recorder<Message<PaymentOrder>, ErrorResponse>(), PaymentLinksService.ModifyCustomerToOrderListener {}
        // modifyCustomerToOrder sends the same kind of body with PUT instead of POST; only its
        // path is checked.
        assertNotNull(call("""{"data":{"id":5}}""", changed) { links.modifyCustomerToOrder("tok", 1, 2, 5, FenlebexModifyCustomerToOrderRequest(one), it) })
        val byDate = object : Recorder<Message<ArrayList<CustomerPaymentLinksResponse>>, ErrorResponse>(), PaymentLinksService.CustomerPaymentLinksBySendDateListener {}
        assertEquals("ref-1", call("""{"data":[{"orderId":5,"orderStatus":"OPEN","reference":"ref-1","amount":10,"expirationDate":"x",
            "sendDate":"2026-12-20","viewed":false,"status":"SENT","customer":{"name":"Ana","lastName":"Ruiz","contacts":[]}}]}""", byDate) {
            // The send date becomes the last path segment, not a query parameter.
            links.customerPaymentLinksBySendDate("tok", 1, 2, 5, "2026-12-20", it)
        }!!.data!![0].reference)

        assertEquals("GET $branch/payment-links/ext-1?page=0&size=1&sort=createdAt%2Cdesc&status=", sent())
        assertEquals("""POST $branch/orders/5/customers {"customers":[{"name":"Ana","isActive":true,"lastName":"Ruiz"}]}""", sent())
        assertTrue(sent().startsWith("PUT $branch/orders/5/customers "))
        assertEquals("GET $branch/orders/5/recurrences/customers/date/2026-12-20", sent())
    }

    // J37
    @Test
    fun `references and recurrences are read, resent and commented`() {
        val reference = object : Recorder<Message<FenlebexReferenceDetailResponse>, ErrorResponse>(), PaymentLinksService.ReferenceDetailListener {}
        assertEquals(5, call("""{"data":{"orderId":5}}""", reference) { links.getReferenceDetail("tok", 1, 2, "ref-1", it) }!!.data!!.orderId)
        val group = object : Recorder<Message<FenlebexReferencesGroupResponse>, ErrorResponse>(), PaymentLinksService.ReferencesGroupListener {}
        // getReferencesGroup reads the order's recurrences path with only page and size.
        assertEquals(2L, call("""{"data":{"content":[],"totalElements":2}}""", group) { links.getReferencesGroup("tok", 1, 2, 5, 0, 10, it) }!!.data!!.totalElements)
        val recurrences = object : Recorder<Message<FenlebexRecurrenceByOrderIdResponse>, ErrorResponse>(), PaymentLinksService.RecurrenceByOrderIdListener {}
        // getRecurrenceByOrderId reads the same path and adds the status filter.
        assertNotNull(call("""{"data":{"content":[]}}""", recurrences) { links.getRecurrenceByOrderId("tok", 1, 2, 5, 1, 20, "PAID", it) })
        val resent = object : Recorder<Message<String>, ErrorResponse>(), PaymentLinksService.ResendListener {}
        // Arguments are reference, order id as a string and status, sent as query parameters in
        // that order with no body.
        assertEquals("sent", call("""{"data":"sent"}""", resent) { links.resend("tok", 1, 2, "ref-1", "5", "PENDING", it) }!!.data)
        val comment = object : Recorder<Message<FenlebexReferenceDetailResponse>, ErrorResponse>(), PaymentLinksService.CommentListener {}
        // The reference is used both in the path and inside the CommentRequest body.
        assertNotNull(call("""{"data":{"orderId":5}}""", comment) { links.setComment("tok", 1, 2, "ref-1", CommentRequest("ref-1", "shipped"), it) })
        val commentV1 = object : Recorder<MessageEmpty, ErrorResponse>(), PaymentLinksService.CommentListenerV1 {}
        // The V1 comment is a plain string, wrapped as details in the body and posted to the
        // link's external-id path.
        assertNotNull(call("{}", commentV1) { links.setCommentV1("tok", 1, 2, "ext-1", "paid in cash", it) })

        assertEquals("GET $branch/orders/references/ref-1", sent())
        assertEquals("GET $branch/orders/5/recurrences?page=0&size=10", sent())
        assertEquals("GET $branch/orders/5/recurrences?page=1&size=20&status=PAID", sent())
        assertEquals("POST $branch/orders/references/resend?reference=ref-1&orderId=5&status=PENDING", sent())
        assertEquals("""POST $branch/orders/references/ref-1/confirm/shipping {"reference":"ref-1","comment":"shipped"}""", sent())
        assertEquals("""POST $branch/payment-links/ext-1 {"details":"paid in cash"}""", sent())
    }

    // J38
    @Test
    fun `a link is edited`() {
        val updated = object : Recorder<Message<FenlebexUpdatePaymentLinkResponse>, ErrorResponse>(), PaymentLinksService.UpdatePaymentLinksListener {}
        assertEquals("Rent", call("""{"data":{"id":5,"concept":"Rent"}}""", updated) {
            // BigDecimal("12.50") keeps its scale, so the body carries 12.50 rather than 12.5.
            links.updatePaymentLink("tok", 1, 2, 5, UpdateLinkRequest(amount = BigDecimal("12.50"), concept = "Rent"), it)
        }!!.data!!.concept)
        val sent = sent()
        // The sent string is the assertion message, so a mismatch shows the whole request.
        assertTrue(sent, sent.startsWith("""POST $branch/orders/5 {"amount":12.50,"concept":"Rent""""))
    }

    // J39
    @Test
    fun `the push token is subscribed`() {
        val subscribed = object : Recorder<MessageEmpty, ErrorResponse>(), PaymentLinksService.SubscribeListener {}
        // The push token is wrapped under the key fswToken and posted to the branch's
        // notifications/subscribe path.
        assertNotNull(call("{}", subscribed) { links.subscribeFirebaseToken("tok", 1, 2, "fcm-1", it) })
        assertEquals("""POST $branch/notifications/subscribe {"fswToken":"fcm-1"}""", sent())
    }
}
