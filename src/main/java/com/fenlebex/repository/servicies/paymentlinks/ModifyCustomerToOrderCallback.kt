/*
 * Sends the outcome of a request that modifies an order's customer to a
 * ModifyCustomerToOrderListener. The listener receives the Message<Order> reply on a 2xx status,
 * an ErrorResponse on other codes, and a Throwable when the call or error parsing fails.
 */
package com.fenlebex.repository.servicies.paymentlinks

import com.fasterxml.jackson.databind.ObjectMapper
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.paymentlinks.payment_orders.Order
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ModifyCustomerToOrderCallback(
  private val listener: PaymentLinksService.ModifyCustomerToOrderListener
) : Callback<Message<Order>> {

  override fun onResponse(call: Call<Message<Order>>, response: Response<Message<Order>>) {
    if (response.isSuccessful){
      listener.onSuccess(response)
    } else {
      try {
        val objectMapper = ObjectMapper()
        val errorResponse: ErrorResponse = objectMapper.readValue(
          response.errorBody()?.string(),
          ErrorResponse::class.java
        )
        // This call sits inside the try, so an exception thrown by listener.onError also lands in
        // onFailure.
        listener.onError(errorResponse)
      } catch (t:Throwable){
        listener.onFailure(t)
      }
    }
  }

  override fun onFailure(call: Call<Message<Order>>, t: Throwable) {
    listener.onFailure(t)
  }
}
