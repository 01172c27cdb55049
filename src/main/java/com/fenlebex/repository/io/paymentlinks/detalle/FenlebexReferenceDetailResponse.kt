package com.fenlebex.repository.io.paymentlinks.detalle

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fenlebex.repository.io.paymentlinks.Customer
import com.fenlebex.repository.io.paymentlinks.create.request.massive.LinkCategoryResponse
import com.fenlebex.repository.io.paymentlinks.create.request.massive.OpenAmountConfigurationRequest
import java.math.BigDecimal

/**
 * Holds one payment reference's detail as mapped by Jackson. On serialization, NON_NULL leaves out
 * every property that is null. On deserialization, ignoreUnknown skips JSON fields with no
 * matching property instead of failing. Every property defaults to null, so a field missing from
 * the input stays null. The amount is a BigDecimal, which keeps its decimal digits exactly rather
 * than rounding through floating point. The date fields stay as plain strings and are never parsed
 * here.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
data class FenlebexReferenceDetailResponse(
    val orderId: Int? = null,
    val amount: BigDecimal? = null,
    val productReturn: Boolean? = null,
    val description: String? = null,
    val concept: String? = null,
    val requiresShipping: Boolean? = null,
    val tip: Boolean? = null,
    val msi: String? = null,
    val expirationDate: String? = null,
    val reference: String? = null,
    val isPaid: Boolean? = null,
    val transactionId: String? = null,
    val isLastDayOfMonth: Boolean? = null,
    val shipping: Boolean? = null,
    val invoice: Boolean? = null,
    val viewed: Boolean? = null,
    val activatedMsi: Boolean? = null,
    val coments: String? = null,
    val sendDate: String? = null,
    val updatedAt: String? = null,
    val createdAt: String? = null,
    val status: String? = null,
    val customer: Customer? = null,
    val shippingAddress: ShippingAddress? = null,
    val invoiceAddress: InvoiceAddress? = null,
    val billingAddress: BillingAddress? = null,
    val paymentType: String? = null,
    val linkCategory: LinkCategoryResponse? = null,
    val openAmountConfiguration: OpenAmountConfigurationRequest? = null
)
