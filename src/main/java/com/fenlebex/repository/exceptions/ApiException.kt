package com.fenlebex.repository.exceptions

import com.fenlebex.repository.io.ErrorResponse

/**
 * ApiException encapsulates the [ErrorResponse]
 */
class ApiException(val errorResponse: ErrorResponse?) : Exception(errorResponse?.message)
