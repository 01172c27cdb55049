/*
 * Callback contract for an asynchronous call's success, error body or thrown failure.
 */
package com.fenlebex.repository.servicies

import retrofit2.Response

interface BaseServiceListener<Sr, Er> {
    fun onFailure(t: Throwable)
    fun onSuccess(response: Response<Sr>)
    fun onError(error: Er)
}
