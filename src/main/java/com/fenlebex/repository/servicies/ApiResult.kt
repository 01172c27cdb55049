/*
 * Models a call's outcome as a payload, an empty success, a server error body, or a thrown
 * exception.
 */
package com.fenlebex.repository.servicies

import com.fenlebex.repository.io.ErrorResponse

sealed class ApiResult<out T> {
    data class Success<out T>(val payload: T) : ApiResult<T>()

    class SuccessEmpty<T> : ApiResult<T>()

    data class Error(
        val error: ErrorResponse
    ) : ApiResult<Nothing>()

    data class Failure(
        val throwable: Throwable
    ) : ApiResult<Nothing>()
}
