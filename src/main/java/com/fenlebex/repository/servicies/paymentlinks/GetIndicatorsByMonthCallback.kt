/*
 * Routes the monthly indicators reply, a list of IndicatorsByMonthResponse, to onSuccess, onError
 * or onFailure according to the HTTP status and whether the error body parses.
 */
package com.fenlebex.repository.servicies.paymentlinks

import com.fasterxml.jackson.databind.ObjectMapper
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.paymentlinks.indicators.IndicatorsByMonthResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.ArrayList

class GetIndicatorsByMonthCallback(private val listener: PaymentLinksService.GetIndicatorsByMonthListener) : Callback<Message<ArrayList<IndicatorsByMonthResponse>>> {

    override fun onResponse(call: Call<Message<ArrayList<IndicatorsByMonthResponse>>>, response: Response<Message<ArrayList<IndicatorsByMonthResponse>>>) {
        // isSuccessful holds for codes 200 to 299, so even a 204 goes to onSuccess, where body()
        // can be null.
        if (response.isSuccessful){
            listener.onSuccess(response)
        } else{
            // onError is called inside the try, so an exception thrown by the listener there is
            // caught and is also reported through onFailure.
            try {
                val mapper = ObjectMapper()
                val errorResponse = mapper.readValue(
                    response.errorBody()?.string(),
                    ErrorResponse::class.java
                )
                listener.onError(errorResponse)
            } catch (e: Throwable) {
                listener.onFailure(e)
            }
        }
    }

    override fun onFailure(call: Call<Message<ArrayList<IndicatorsByMonthResponse>>>, t: Throwable) {
        listener.onFailure(t)
    }

}
