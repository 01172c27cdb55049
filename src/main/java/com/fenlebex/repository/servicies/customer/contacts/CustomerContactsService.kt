/*
 * Declares the asynchronous operations for listing, adding and removing a customer's contacts in a
 * store branch. Each call takes the raw session token plus the store and branch ids, and reports
 * its outcome through a listener instead of a return value.
 */
package com.fenlebex.repository.servicies.customer.contacts

import com.fenlebex.repository.io.AddCustomerContactRequest
import com.fenlebex.repository.io.ContactType
import com.fenlebex.repository.io.CustomerContact
import com.fenlebex.repository.io.DeleteCustomerContactRequest
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.MessageEmpty
import com.fenlebex.repository.servicies.BaseServiceListener

interface CustomerContactsService {
    fun getCustomerContacts(
        jwtSession: String,
        storeId: Long,
        storeBranchId: Long,
        contactType: ContactType,
        loyaltyId: String,
        listener: GetCustomerContactsServiceListener
    )

    fun addCustomerContact(
        jwtSession: String,
        storeId: Long,
        storeBranchId: Long,
        addCustomerContactRequest: AddCustomerContactRequest,
        listener: AddCustomerContactsServiceListener
    )

    fun deleteCustomerContact(
        jwtSession: String,
        storeId: Long,
        storeBranchId: Long,
        deleteCustomerContactRequest: DeleteCustomerContactRequest,
        listener: DeleteCustomerContactsServiceListener
    )

    /**
     * Listing and adding both deliver a contact list wrapped in Message, while deleting delivers
     * only MessageEmpty. All three report server errors as ErrorResponse.
     */
    interface GetCustomerContactsServiceListener : BaseServiceListener<Message<ArrayList<CustomerContact>>, ErrorResponse>
    interface AddCustomerContactsServiceListener : BaseServiceListener<Message<ArrayList<CustomerContact>>, ErrorResponse>
    interface DeleteCustomerContactsServiceListener : BaseServiceListener<MessageEmpty, ErrorResponse>
}
