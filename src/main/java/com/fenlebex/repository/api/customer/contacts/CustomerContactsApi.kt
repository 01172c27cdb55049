/*
 * Declares endpoints to list, add and deactivate a customer's contacts within a store branch, all
 * scoped by the store and branch ids in the path. Each one returns a Call that the caller must
 * execute or enqueue.
 */
package com.fenlebex.repository.api.customer.contacts

import com.fenlebex.repository.io.AddCustomerContactRequest
import com.fenlebex.repository.io.ContactType
import com.fenlebex.repository.io.CustomerContact
import com.fenlebex.repository.io.DeleteCustomerContactRequest
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.MessageEmpty

import java.util.ArrayList

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CustomerContactsApi {

    @GET("/stores/{storeId}/store-branches/{storeBranchId}/customers/contacts")
    fun getCustomerContacts(
        @Header("Authorization") token: String?,
        @Path("storeId") storeId: Long,
        @Path("storeBranchId") storeBranchId: Long,
        @Query("contactType") contactType: ContactType,
        @Query("loyaltyId") loyaltyId: String
    ): Call<Message<ArrayList<CustomerContact>>>

    @POST("/stores/{storeId}/store-branches/{storeBranchId}/customers/contacts")
    fun postCustomerContact(    @Header("Authorization") token: String,
                                @Path("storeId") storeId: Long,
                                @Path("storeBranchId") storeBranchId: Long,
                                @Body addCustomerContactRequest: AddCustomerContactRequest
    ):  Call<Message<ArrayList<CustomerContact>>>

    /**
     * Deletion is a POST to an inactive sub-path rather than an HTTP DELETE, and the reply is read
     * as MessageEmpty with no typed payload.
     */
    @POST("/stores/{storeId}/store-branches/{storeBranchId}/customers/contacts/inactive")
    fun deleteCustomerContact(  @Header("Authorization") token: String,
                                @Path("storeId") storeId: Long,
                                @Path("storeBranchId") storeBranchId: Long,
                                @Body deleteCustomerContactRequest: DeleteCustomerContactRequest
    ): Call<MessageEmpty>

}
