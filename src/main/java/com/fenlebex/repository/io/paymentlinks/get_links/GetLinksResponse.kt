/*
 * Holds one page of payment links together with its paging counts.
 */
package com.fenlebex.repository.io.paymentlinks.get_links

data class GetLinksResponse(
    val content: List<Link>,
    val pages: Int,
    val elements: Int,
    val totalElements: Int
)
