/*
 * Implements the customer contact calls on top of the Retrofit API from CustomerContactsClient,
 * enqueuing each request and mapping its callback onto the listener's three outcomes. A 2xx reply
 * goes to onSuccess with the whole Response. A non-2xx reply has its error body parsed by Jackson
 * into ErrorResponse for onError. Transport failures and parsing exceptions go to onFailure. The
 * methods share no state beyond the singleton, so they can be called in any order.
 */
package com.fenlebex.repository.servicies.customer.contacts

import com.fasterxml.jackson.databind.ObjectMapper
import com.fenlebex.repository.api.customer.contacts.CustomerContactsClient
import com.fenlebex.repository.io.AddCustomerContactRequest
import com.fenlebex.repository.io.ContactType
import com.fenlebex.repository.io.CustomerContact
import com.fenlebex.repository.io.DeleteCustomerContactRequest
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.MessageEmpty
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The private constructor leaves INSTANCE as the only way to obtain this service.
 */
class CustomerContactsServiceImpl private constructor() : CustomerContactsService {
    companion object {
        /**
         * Built on first access; Kotlin's lazy uses synchronized initialization by default, so
         * concurrent first calls still create a single instance.
         */
        val INSTANCE: CustomerContactsServiceImpl by lazy { CustomerContactsServiceImpl() }
    }

    override fun getCustomerContacts(
        jwtSession: String,
        storeId: Long,
        storeBranchId: Long,
        contactType: ContactType,
        loyaltyId: String,
        listener: CustomerContactsService.GetCustomerContactsServiceListener
    ) {
        // enqueue returns at once and the listener is called later from Retrofit's callback, so no
        // result exists when this method returns. jwtSession must be the bare token, because the
        // Bearer prefix is added here.
        CustomerContactsClient.instance.api().getCustomerContacts(
            "Bearer $jwtSession",
            storeId,
            storeBranchId,
            contactType,
            loyaltyId
        ).enqueue(object : Callback<Message<ArrayList<CustomerContact>>> {
            // Reached when no usable HTTP response was produced, for example on a network error.
            override fun onFailure(call: Call<Message<ArrayList<CustomerContact>>>, t: Throwable) {
                listener.onFailure(t)
            }

            override fun onResponse(
                call: Call<Message<ArrayList<CustomerContact>>>,
                responseCustomer: Response<Message<ArrayList<CustomerContact>>>
            ) {
                // isSuccessful holds for codes 200 through 299, so a 201 goes to onSuccess while a
                // 404 falls into the error branch.
                if (responseCustomer.isSuccessful) {
                    listener.onSuccess(responseCustomer);
                } else {
                    try {
                        val mapper = ObjectMapper()
                        val errorResponse =
                            mapper.readValue(responseCustomer.errorBody()?.string(), ErrorResponse::class.java)
                        listener.onError(errorResponse)
                    } catch (throwable: Throwable) {
                        listener.onFailure(throwable)
                    }
                }
            }
        })
    }

    override fun addCustomerContact(
        jwtSession: String,
        storeId: Long,
        storeBranchId: Long,
        addCustomerContactRequest: AddCustomerContactRequest,
        listener: CustomerContactsService.AddCustomerContactsServiceListener
    ) {

        // Follows the same flow as getCustomerContacts, but posts addCustomerContactRequest as the
        // body and expects the resulting contact list in the reply.
        CustomerContactsClient.instance.api().postCustomerContact(
            "Bearer $jwtSession",
            storeId,
            storeBranchId,
            addCustomerContactRequest
        ).enqueue(object : Callback<Message<ArrayList<CustomerContact>>> {
            override fun onFailure(call: Call<Message<ArrayList<CustomerContact>>>, t: Throwable) {
                listener.onFailure(t)
            }

            override fun onResponse(
                call: Call<Message<ArrayList<CustomerContact>>>,
                responseCustomer: Response<Message<ArrayList<CustomerContact>>>
            ) {
                if (responseCustomer.isSuccessful) {
                    listener.onSuccess(responseCustomer);
                } else {
                    try {
                        val mapper = ObjectMapper()
                        val errorResponse =
                            mapper.readValue(responseCustomer.errorBody()?.string(), ErrorResponse::class.java)
                        listener.onError(errorResponse)
                    } catch (throwable: Throwable) {
                        listener.onFailure(throwable)
                    }
                }
            }
        })
    }

    override fun deleteCustomerContact(
        jwtSession: String,
        storeId: Long,
        storeBranchId: Long,
        deleteCustomerContactRequest: DeleteCustomerContactRequest,
        listener: CustomerContactsService.DeleteCustomerContactsServiceListener
    ) {
        // Uses the same success, error and failure routing. A successful reply carries
        // MessageEmpty, so onSuccess receives no contact list.
        CustomerContactsClient.instance.api().deleteCustomerContact(
            "Bearer $jwtSession",
            storeId,
            storeBranchId,
            deleteCustomerContactRequest
        ).enqueue(object : Callback<MessageEmpty> {
            override fun onFailure(call: Call<MessageEmpty>, t: Throwable) {
                listener.onFailure(t)
            }

            override fun onResponse(
                call: Call<MessageEmpty>,
                response: Response<MessageEmpty>
            ) {
                if (response.isSuccessful) {
                    listener.onSuccess(response);
                } else {
                    try {
                        val mapper = ObjectMapper()
                        val errorResponse =
                            mapper.readValue(response.errorBody()?.string(), ErrorResponse::class.java)
                        listener.onError(errorResponse)
                    } catch (throwable: Throwable) {
                        listener.onFailure(throwable)
                    }
                }
            }
        })
    }
}
