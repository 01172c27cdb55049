/*
 * Wraps each transaction-related call of the TransactionClient API in an asynchronous Retrofit
 * request and turns the outcome into calls on a listener specific to that operation. Every method
 * follows the same path. It prefixes the token with "Bearer " and enqueues the call. A 2xx
 * response goes to onSuccess. A non-2xx response goes to onError after its error body is parsed as
 * ErrorResponse with Jackson. Transport errors and parse errors go to onFailure. The only shared
 * state is the lazily created singleton, and no method here needs another to have run first.
 */
package com.fenlebex.repository.servicies.transactions

import com.fasterxml.jackson.databind.ObjectMapper
import com.fenlebex.repository.api.transaction.TransactionClient
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.MessageEmpty
import com.fenlebex.repository.io.transaction.FinancialTransaction
import com.fenlebex.repository.io.transaction.LogsRequest
import com.fenlebex.repository.io.transaction.LogsResponse
import com.fenlebex.repository.io.transaction.TransactionResponse
import com.fenlebex.repository.io.transaction.bines.BinesResponse
import com.fenlebex.repository.io.transaction.tlv.BinCardRequest
import com.fenlebex.repository.io.transaction.tlv.BinCardResponse
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The constructor is private, so callers reach the service only through INSTANCE.
 */
class TransactionsServiceImpl private constructor() : TransactionsService {

  companion object {
    /**
     * Created on first access. Kotlin's default lazy mode synchronizes that first creation, so
     * concurrent first readers all get the same object.
     */
    val INSTANCE: TransactionsServiceImpl by lazy { TransactionsServiceImpl() }
  }

  /**
   * Returns at once, without waiting for the network. The result arrives later through the
   * listener.
   */
  override fun postFinancialTransaction(
    jwtSession: String,
    storeId: Int,
    storeBranchId: Int,
    terminalId: String,
    transactionRequest: FinancialTransaction,
    listener: TransactionsService.TransactionsPostServiceListener
  ) {

    // The listener's type decides which callbacks receive a TransactionResponse message.
    TransactionClient.instance.api()
      .financialTransaction("Bearer $jwtSession", storeId, storeBranchId, terminalId,transactionRequest)
      .enqueue(object : Callback<Message<TransactionResponse>> {

        // Called when no HTTP response was received, for example on a connection or I/O error. No
        // error body exists in this case.
        override fun onFailure(call: Call<Message<TransactionResponse>>, t: Throwable) {
          listener.onFailure(t)
        }

        override fun onResponse(call: Call<Message<TransactionResponse>>, response: Response<Message<TransactionResponse>>) {
          // Retrofit's isSuccessful is true only for status codes 200 to 299. The listener gets
          // the whole Response, so it reads the body and headers itself, and that body can be
          // null.
          if (response.isSuccessful) {
            listener.onSuccess(response)
          } else {
            // A fresh ObjectMapper parses the error body on every failed response. If the body is
            // absent or isn't JSON matching ErrorResponse, the exception is caught below. That is
            // also true of any exception thrown from inside listener.onError itself.
            try {
              listener.onError(
                ObjectMapper().readValue(
                  response.errorBody()?.string(),
                  ErrorResponse::class.java
                )
              )
            } catch (t: Throwable) {
              // A parse failure reaches the listener the same way as a transport failure, so
              // onFailure covers both cases.
              listener.onFailure(t)
            }
          }
        }
      })
  }

  /**
   * Fetches the voucher for one transaction. Here the store and branch ids are Long, while
   * postFinancialTransaction takes Int. The error handling matches postFinancialTransaction.
   */
  override fun getVoucher(
    jwtSession: String,
    storeId: Long,
    storeBranchId: Long,
    transactionId: String,
    listener: TransactionsService.TransactionsGetVoucherServiceListener) {

    TransactionClient.instance.api()
      .getVoucher("Bearer $jwtSession", storeId, storeBranchId, transactionId)
      .enqueue(object : Callback<Message<TransactionResponse>> {

        override fun onFailure(call: Call<Message<TransactionResponse>>, t: Throwable) {
          listener.onFailure(t)
        }

        override fun onResponse(call: Call<Message<TransactionResponse>>, response: Response<Message<TransactionResponse>>) {
          if (response.isSuccessful) {
            listener.onSuccess(response)
          } else {
            try {
              listener.onError(
                ObjectMapper().readValue(
                  response.errorBody()?.string(),
                  ErrorResponse::class.java
                )
              )
            } catch (t: Throwable) {
              listener.onFailure(t)
            }
          }
        }
      })
  }

  /**
   * Looks up a transaction by its controlNumber instead of by a transaction id. The listener
   * receives the same TransactionResponse message type as the voucher and post calls.
   */
  override fun statusTransaction(
    jwtSession: String,
    storeId: Int,
    storeBranchId: Int,
    controlNumber: String,
    listener: TransactionsService.TransactionsStatusServiceListener
  ) {
    // The callbacks are declared in the opposite order from the methods above, but they route
    // results the same way: 2xx to onSuccess, parsed errors to onError, and everything else to
    // onFailure.
    TransactionClient.instance.api().statusTransaction("Bearer $jwtSession", storeId, storeBranchId, controlNumber).enqueue(object : Callback<Message<TransactionResponse>> {
      override fun onResponse(call: Call<Message<TransactionResponse>>, response: Response<Message<TransactionResponse>>) {
        if (response.isSuccessful) {
          listener.onSuccess(response)
        } else {
          try {
            listener.onError(ObjectMapper().readValue(response.errorBody()?.string(), ErrorResponse::class.java))

          } catch (t: Throwable) {
            listener.onFailure(t)
          }
        }
      }

      override fun onFailure(call: Call<Message<TransactionResponse>>, t: Throwable) {
        listener.onFailure(t)
      }
    })
  }

  /**
   * The token is nullable. It is put into the header text as is, and nothing is checked before the
   * request is sent.
   */
  override fun getBankData(token: String?, storeId: Long, storeBranchId: Long, binId: String, listener: TransactionsService.TransactionsBankDataServiceListener) {
    TransactionClient.instance.api().getBankData("Bearer $token", storeId, storeBranchId, binId).enqueue(object : Callback<Message<BinesResponse>> {
      override fun onResponse(call: Call<Message<BinesResponse>>, response: Response<Message<BinesResponse>>) {
        if (response.isSuccessful) {
          listener.onSuccess(response)
        } else {
          try {
            listener.onError(ObjectMapper().readValue(response.errorBody()?.string(), ErrorResponse::class.java))

          } catch (t: Throwable) {
            listener.onFailure(t)
          }
        }
      }

      override fun onFailure(call: Call<Message<BinesResponse>>, t: Throwable) {
        listener.onFailure(t)
      }
    })
  }

  /**
   * Sends a BinCardRequest body for a terminal and expects a BinCardResponse message. Despite the
   * similar name, this calls a different API method than getBankData.
   */
  override fun bankData(token: String?, storeId: Long, storeBranchId: Long, terminalId: String, request: BinCardRequest, listener: TransactionsService.BankDataServiceListener) {
    TransactionClient.instance.api().bankData("Bearer $token", storeId, storeBranchId, terminalId, request).enqueue(object : Callback<Message<BinCardResponse>> {
      override fun onResponse(call: Call<Message<BinCardResponse>>, response: Response<Message<BinCardResponse>>) {
        if (response.isSuccessful) {
          listener.onSuccess(response)
        } else {
          try {
            listener.onError(ObjectMapper().readValue(response.errorBody()?.string(), ErrorResponse::class.java))
          } catch (t: Throwable) {
            listener.onFailure(t)
          }
        }
      }

      override fun onFailure(call: Call<Message<BinCardResponse>>, t: Throwable) {
        listener.onFailure(t)
      }
    })
  }

  /**
   * The parameters come in the order branch, then store. The API call below gets them as store,
   * then branch, so callers must follow this method's signature and not the API's.
   */
  override fun sendSignatureImage(
    storeBranchId: Long,
    storeId: Long,
    transactionId: String,
    token: String?,
    digitalSignature: MultipartBody.Part,
    listener: TransactionsService.SendSignatureImageServiceListener
  ) {
    // The signature image travels as a multipart part. A successful reply carries a Message
    // wrapping a String.
    TransactionClient.instance.api().sendDigitalSignature("Bearer $token", storeId, storeBranchId, transactionId, digitalSignature)
      .enqueue(object : Callback<Message<String>> {
        override fun onResponse(call: Call<Message<String>>, response: Response<Message<String>>) {
          if (response.isSuccessful) {
            listener.onSuccess(response)
          } else {
            try {
              listener.onError(ObjectMapper().readValue(response.errorBody()?.string(), ErrorResponse::class.java))
            } catch (t: Throwable) {
              listener.onFailure(t)
            }
          }
        }

        override fun onFailure(call: Call<Message<String>>, t: Throwable) {
          listener.onFailure(t)
        }
      })
  }

  /**
   * A successful response carries a MessageEmpty. For this call, onSuccess means mainly that the
   * status was 2xx.
   */
  override fun provision(
    token: String?,
    storeId: Long,
    storeBranchId: Long,
    terminalId: String,
    listener: TransactionsService.ProvisionServiceListener
  ) {
    // Sends no request body. The terminal is identified only by the path or query values that the
    // API method maps from these arguments.
    TransactionClient.instance.api().provision("Bearer $token", storeId, storeBranchId, terminalId)
      .enqueue(object : Callback<MessageEmpty> {
        override fun onResponse(call: Call<MessageEmpty>, response: Response<MessageEmpty>) {
          if (response.isSuccessful) {
            listener.onSuccess(response)
          } else {
            try {
              listener.onError(ObjectMapper().readValue(response.errorBody()?.string(), ErrorResponse::class.java))
            } catch (t: Throwable) {
              listener.onFailure(t)
            }
          }
        }

        override fun onFailure(call: Call<MessageEmpty>, t: Throwable) {
          listener.onFailure(t)
        }
      })
  }

  /**
   * Sends structured log entries as a LogsRequest. The overload of sendLogs chosen here takes five
   * arguments, with no file part.
   */
  override fun sendLogs(
    token: String?,
    storeId: Long,
    storeBranchId: Long,
    terminalId: String,
    logs: LogsRequest,
    listener: TransactionsService.LogsListener
  ) {
    TransactionClient.instance.api().sendLogs("Bearer $token", storeId, storeBranchId, terminalId, logs).enqueue(object : Callback<Message<LogsResponse>> {
      override fun onResponse(call: Call<Message<LogsResponse>>, response: Response<Message<LogsResponse>>) {
        if (response.isSuccessful) {
          listener.onSuccess(response)
        } else {
          try {
            listener.onError(ObjectMapper().readValue(response.errorBody()?.string(), ErrorResponse::class.java))
          } catch (t: Throwable) {
            listener.onFailure(t)
          }
        }
      }

      override fun onFailure(call: Call<Message<LogsResponse>>, t: Throwable) {
        listener.onFailure(t)
      }
    })
  }

  /**
   * Like sendSignatureImage, this takes branch before store and swaps them for the API call.
   * externalId is passed through unchanged.
   */
  override fun sendLogsFile(
    token: String?,
    storeBranchId: Long,
    storeId: Long,
    terminalId: String,
    externalId: String,
    logsFile: MultipartBody.Part,
    listener: TransactionsService.LogsFileListener
  ) {
    // This resolves to the six-argument sendLogs overload that uploads a multipart file. It shares
    // the LogsResponse reply type with sendLogs above, but its listener type is LogsFileListener.
    TransactionClient.instance.api().sendLogs("Bearer $token", storeId, storeBranchId, terminalId, externalId, logsFile).enqueue(object : Callback<Message<LogsResponse>> {
      override fun onResponse(call: Call<Message<LogsResponse>>, response: Response<Message<LogsResponse>>) {
        if (response.isSuccessful) {
          listener.onSuccess(response)
        } else {
          try {
            listener.onError(ObjectMapper().readValue(response.errorBody()?.string(), ErrorResponse::class.java))

          } catch (t: Throwable) {
            // As in every method here, an error body that can't be parsed becomes an onFailure.
            // The caller never receives a partially parsed ErrorResponse.
            listener.onFailure(t)
          }
        }
      }

      override fun onFailure(call: Call<Message<LogsResponse>>, t: Throwable) {
        listener.onFailure(t)
      }

    })
  }

}
