/*
 * Fetches the category list through the shared PaymentLinksClient API, prefixes the token with
 * "Bearer " and returns the raw Response for the caller to check.
 */
package com.fenlebex.repository.servicies.paymentlinks

import com.fenlebex.repository.api.paymentlinks.PaymentLinksClient
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.paymentlinks.create.CategoryResponse
import retrofit2.Response

internal suspend fun getCategories(token: String): Response<Message<List<CategoryResponse>>> =
    PaymentLinksClient.instance.api().getCategories("Bearer $token")
