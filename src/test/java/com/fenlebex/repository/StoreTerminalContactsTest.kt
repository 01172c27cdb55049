/*
 * Checks the store, terminal-registration, customer-contact, ticket and webhook services against
 * the local Backend, each through its singleton. Every call is paired with a Recorder that also
 * implements the service's listener, and the test reads the outcome from await as success, error
 * or failure. The requests are then taken from Backend in call order to check paths, headers and
 * JSON bodies. setUp resets Backend before each test.
 */
package com.fenlebex.repository

import com.fenlebex.repository.io.AddCustomerContactRequest
import com.fenlebex.repository.io.ContactType
import com.fenlebex.repository.io.CustomerContact
import com.fenlebex.repository.io.DeleteCustomerContactRequest
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.MessageEmpty
import com.fenlebex.repository.io.ShareTicketRequest
import com.fenlebex.repository.io.StoreBranchResponse
import com.fenlebex.repository.io.store_info.StoreResponse
import com.fenlebex.repository.io.terminal.registration.TerminalRegistrationResponse
import com.fenlebex.repository.io.webhook.WebhookRequest
import com.fenlebex.repository.servicies.customer.contacts.CustomerContactsService
import com.fenlebex.repository.servicies.customer.contacts.CustomerContactsServiceImpl
import com.fenlebex.repository.servicies.customer.contacts.TicketService
import com.fenlebex.repository.servicies.customer.contacts.TicketServiceImpl
import com.fenlebex.repository.servicies.stores.branches.StoreBranchServiceImpl
import com.fenlebex.repository.servicies.stores.branches.StoreBranchesService
import com.fenlebex.repository.servicies.terminal.registration.TerminalRegistrationService
import com.fenlebex.repository.servicies.terminal.registration.TerminalRegistrationServiceImpl
import com.fenlebex.repository.servicies.webhook.WebhookService
import com.fenlebex.repository.servicies.webhook.WebhookServiceImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test

class StoreTerminalContactsTest {
    @Before
    fun setUp() = Backend.reset()

    /**
     * One email contact shared by the add, inactivate and share requests; it is sent as a
     * contactType and contact pair.
     */
    private val email = CustomerContact(contactType = ContactType.EMAIL, contact = "ana@mail.mx")

    // J14
    @Test
    fun `store and branch data are read with the bearer token`() {
        // A full branch body with a nested address; only storeBranchName is checked after parsing.
        Backend.answer(body = """{"data":{"storeBranch":{"storeId":1,"storeBranchId":2,"activated":true,"enabled":true,
            "storeBranchName":"Centro","address":{"addressId":5,"address":"a","comment":"","district":"d","exteriorNumber":"1",
            "interiorNumber":"","locationLatitude":19.4,"locationLongitude":-99.1,"neighborhood":"n","phone":"p","state":"s",
            "street":"st","zipCode":"04000"}}}}""")
        // These two listeners work with a nullable Message, so the Recorder's success type is
        // nullable too.
        val branch = object : Recorder<Message<StoreBranchResponse>?, ErrorResponse>(),
            StoreBranchesService.GetStoreBranchServiceListener {}
        // getStoreBranch takes the branch id before the store id, so (2, 1) still produces
        // /stores/1/store-branches/2; getStore below takes (1, 2), store first.
        StoreBranchServiceImpl.INSTANCE.getStoreBranch("tok", 2, 1, branch)
        assertEquals("Centro", branch.await().success!!.body()!!.data!!.storeBranch.storeBranchName)

        Backend.answer(body = """{"data":{"storeBranchId":2,"storeId":1,"storeBranchName":"Centro"}}""")
        val store = object : Recorder<Message<StoreResponse>?, ErrorResponse>(), StoreBranchesService.GetStoreServiceListener {}
        StoreBranchServiceImpl.INSTANCE.getStore("tok", 1, 2, store)
        // storeId is parsed as a Long, hence 1L.
        assertEquals(1L, store.await().success!!.body()!!.data!!.storeId)

        // Both the branch read and the store read go to the same path with the same bearer header.
        repeat(2) {
            val sent = Backend.take()
            assertEquals("/stores/1/store-branches/2", sent.path)
            assertEquals("Bearer tok", sent.getHeader("Authorization"))
        }
    }

    @Test
    fun `store errors reach onError, an unreadable error body onFailure`() {
        Backend.answer(404, """{"message":"no branch"}""")
        val missing = object : Recorder<Message<StoreResponse>?, ErrorResponse>(), StoreBranchesService.GetStoreServiceListener {}
        // Store 1, branch 9: the 404 body is readable as an ErrorResponse, so its message reaches
        // onError.
        StoreBranchServiceImpl.INSTANCE.getStore("tok", 1, 9, missing)
        assertEquals("no branch", missing.await().error!!.message)

        // A 500 with an empty body has nothing to parse as an ErrorResponse, so the call ends in
        // failure.
        Backend.answer(500, "")
        val broken = object : Recorder<Message<StoreBranchResponse>?, ErrorResponse>(),
            StoreBranchesService.GetStoreBranchServiceListener {}
        StoreBranchServiceImpl.INSTANCE.getStoreBranch("tok", 9, 1, broken)
        assertNotNull(broken.await().failure)
    }

    /**
     * Builds a new registration Recorder; this response type is not wrapped in Message.
     */
    private fun registration() = object : Recorder<TerminalRegistrationResponse, ErrorResponse>(),
        TerminalRegistrationService.TerminalRegistrationListener {}

    // J15
    @Test
    fun `terminal registration provisions the terminal`() = runBlocking {
        // The registration body carries status, statusCode and message at the top level.
        Backend.answer(body = """{"status":"OK","statusCode":200,"message":"provisioned"}""")
        val done = registration().also { TerminalRegistrationServiceImpl.INSTANCE.terminalRegistration("tok", 1, 2, "T-9", it) }
        assertEquals("provisioned", done.await().success!!.body()!!.message)
        val sent = Backend.take()
        // Registration is a POST, with the terminal id T-9 placed in the path before /provision.
        assertEquals("POST /stores/1/store-branches/2/store-terminals/T-9/provision", "${sent.method} ${sent.path}")
        assertEquals("Bearer tok", sent.getHeader("Authorization"))

        // A 409 with a readable message reaches onError; this request and the dropped one are not
        // taken back from Backend.
        Backend.answer(409, """{"message":"already registered"}""")
        val refused = registration().also { TerminalRegistrationServiceImpl.INSTANCE.terminalRegistration("tok", 1, 2, "T-9", it) }
        assertEquals("already registered", refused.await().error!!.message)
        Backend.drop()
        val dropped = registration().also { TerminalRegistrationServiceImpl.INSTANCE.terminalRegistration("tok", 1, 2, "T-9", it) }
        assertNotNull(dropped.await().failure)
    }

    // J16
    @Test
    fun `customer contacts are listed, added and inactivated`() {
        val contacts = CustomerContactsServiceImpl.INSTANCE
        // The same list body answers both the get and the add, since both are typed as a list of
        // CustomerContact.
        val list = """{"data":[{"id":3,"contactType":"EMAIL","contact":"ana@mail.mx"}]}"""
        Backend.answer(body = list)
        val got = object : Recorder<Message<ArrayList<CustomerContact>>, ErrorResponse>(),
            CustomerContactsService.GetCustomerContactsServiceListener {}
        // The contact type and loyalty id go into the query as contactType=EMAIL and
        // loyaltyId=L-1.
        contacts.getCustomerContacts("tok", 1, 2, ContactType.EMAIL, "L-1", got)
        // Contact ids are parsed as Long.
        assertEquals(3L, got.await().success!!.body()!!.data!![0].id)

        Backend.answer(body = list)
        val added = object : Recorder<Message<ArrayList<CustomerContact>>, ErrorResponse>(),
            CustomerContactsService.AddCustomerContactsServiceListener {}
        contacts.addCustomerContact("tok", 1, 2, AddCustomerContactRequest("L-1", arrayListOf(email)), added)
        assertEquals(ContactType.EMAIL, added.await().success!!.body()!!.data!![0].contactType)

        Backend.answer(body = """{"statusCode":200}""")
        val deleted = object : Recorder<MessageEmpty, ErrorResponse>(), CustomerContactsService.DeleteCustomerContactsServiceListener {}
        // Inactivation sends the loyalty id and a single customerContact in the body to the
        // /inactive path.
        contacts.deleteCustomerContact("tok", 1, 2, DeleteCustomerContactRequest("L-1", email), deleted)
        assertEquals(200, deleted.await().success!!.body()!!.statusCode)

        // The first recorded request is the list read, the second the add, and the third the
        // inactivation, matching the call order.
        assertEquals("/stores/1/store-branches/2/customers/contacts?contactType=EMAIL&loyaltyId=L-1", Backend.take().path)
        assertEquals("""{"loyaltyId":"L-1","contacts":[{"contactType":"EMAIL","contact":"ana@mail.mx"}]}""",
            Backend.take().body.readUtf8())
        val delete = Backend.take()
        assertEquals("/stores/1/store-branches/2/customers/contacts/inactive", delete.path)
        assertEquals("""{"loyaltyId":"L-1","customerContact":{"contactType":"EMAIL","contact":"ana@mail.mx"}}""",
            delete.body.readUtf8())
    }

    // J17
    @Test
    fun `a ticket is shared with a contact`() {
        Backend.answer(body = "{}")
        val shared = object : Recorder<MessageEmpty, ErrorResponse>(), TicketService.PostShareTicketServiceListener {}
        // Ticket id 77 is placed in the path as /tickets/77/share.
        TicketServiceImpl.INSTANCE.shareTicket("tok", 1, 2, 77, ShareTicketRequest(email), shared)
        assertNotNull(shared.await().success)
        val sent = Backend.take()
        assertEquals("/stores/1/store-branches/2/tickets/77/share", sent.path)
        assertEquals("""{"customerContact":{"contactType":"EMAIL","contact":"ana@mail.mx"}}""", sent.body.readUtf8())
    }

    // J18
    @Test
    fun `the webhook posts to the URL the caller gives`() {
        // Queued with no arguments; whatever default answer Backend gives is enough for a
        // MessageEmpty success.
        Backend.answer()
        val hook = object : Recorder<MessageEmpty, ErrorResponse>(), WebhookService.WebhookListener {}
        // Store 1, branch 2, terminal T-9, a reference and transaction id tx-1, with the last two
        // fields null.
        val request = WebhookRequest(1, 2, "T-9", "ref", "tx-1", null, null)
        // The webhook gets a full URL rather than a path under the base URL, and its query k=1 is
        // kept as given.
        WebhookServiceImpl.INSTANCE.webhook(Backend.server.url("/hooks/sale?k=1").toString(), request, hook)
        assertNotNull(hook.await().success)
        val sent = Backend.take()
        assertEquals("POST /hooks/sale?k=1", "${sent.method} ${sent.path}")
        // The body is read back with Jackson's Kotlin mapper and only transactionId is compared,
        // so the check does not depend on field order or on how the null fields are written.
        assertEquals("tx-1", com.fasterxml.jackson.module.kotlin.jacksonObjectMapper()
            .readValue(sent.body.readUtf8(), WebhookRequest::class.java).transactionId)
    }
}
