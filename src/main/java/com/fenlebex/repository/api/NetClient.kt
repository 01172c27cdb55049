/*
 * Wraps suspending Retrofit calls so they never throw. Each outcome becomes an ApiResult: success,
 * empty success, parsed server error or caught exception. toResult() then turns a Message-wrapped
 * ApiResult into a Kotlin Result that holds just the data.
 */
package com.fenlebex.repository.api

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.fenlebex.repository.exceptions.ApiException
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.MessageEmpty
import com.fenlebex.repository.servicies.ApiResult
import okhttp3.OkHttpClient
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

suspend fun <T> safeApiCall(call: suspend () -> Response<T>): ApiResult<Response<T>> {
    return try {
        val response = call()
        if (response.isSuccessful) {
            // A 204, a null body or a MessageEmpty body all count as empty success, so Success
            // always carries a non-null body.
            if (response.body() != null && response.code() != 204) {
                if (response.body() is MessageEmpty) {
                    ApiResult.SuccessEmpty()
                } else {
                    ApiResult.Success(response)
                }
            } else {
                ApiResult.SuccessEmpty()
            }
        } else {
            val mapper = ObjectMapper()
            // A non-2xx response has its error body parsed as ErrorResponse with Jackson. Any
            // exception while reading or parsing falls through to the catch and becomes Failure.
            val error = mapper.readValue(response.errorBody()?.string(), ErrorResponse::class.java)
            ApiResult.Error(error!!)
        }
    } catch (e: Throwable) {
        ApiResult.Failure(e)
    }
}

suspend fun <T> safeApiCallMessage(call: suspend () -> Response<Message<T>>): ApiResult<Response<Message<T>>> {
    return try {
        val response = call()
        if (response.isSuccessful) {
            // Unlike safeApiCall, a Message whose data is null is also treated as empty success.
            if (response.code() != 204 && response.body() != null && response.body()?.data != null) {
                ApiResult.Success(response)
            } else {
                ApiResult.SuccessEmpty()
            }
        } else {
            val error =
                ObjectMapper().readValue(response.errorBody()?.string(), ErrorResponse::class.java)
            ApiResult.Error(error!!)
        }
    } catch (e: Throwable) {
        ApiResult.Failure(e)
    }
}


fun <T> ApiResult<Response<Message<T>>>.toResult(): Result<T> {
    // Every case without data maps to a failure: callers see a 204 or null data as
    // IllegalStateException and a server error as ApiException.
    return when (this) {
        is ApiResult.Success -> {
            val data = payload.body()?.data
            when {
                data != null -> Result.success(data)
                else -> Result.failure(IllegalStateException("Empty response body"))
            }
        }

        is ApiResult.SuccessEmpty -> {
            Result.failure(IllegalStateException("Empty response"))
        }

        is ApiResult.Error -> {
            Result.failure(ApiException(error))
        }

        is ApiResult.Failure -> {
            Result.failure(throwable)
        }
    }
}

/**
 * Builds the Retrofit instance every client shares its settings through: Jackson with the Kotlin
 * module, ApiKeyInterceptor, UUIDInterceptor and AuthInterceptor.interceptor when one is set.
 */
class NetClient private constructor(val retrofit: Retrofit) {

    class Builder {
        private var baseUrl = ""

        fun baseUrl(baseUrl: String) = apply { this.baseUrl = baseUrl }

        fun build(): NetClient {
            val okHttp = OkHttpClient.Builder()
                .addInterceptor(ApiKeyInterceptor)
                .addInterceptor(UUIDInterceptor)
            AuthInterceptor.interceptor?.let { okHttp.addInterceptor(it) }
            return NetClient(
                Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(okHttp.build())
                    .addConverterFactory(JacksonConverterFactory.create(jacksonObjectMapper()))
                    .build()
            )
        }
    }
}
