/*
 * Builds the body sent to update a payment link. Every field is nullable, defaults to null, and is
 * dropped from the JSON when null, so a caller sends only the fields it sets. Customers are nested
 * CustomerRequest objects. The open amount settings reuse the request type from link creation.
 */
package com.fenlebex.repository.io.paymentlinks.update_payment_links

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fenlebex.repository.io.paymentlinks.create.request.massive.OpenAmountConfigurationRequest
import java.math.BigDecimal

/**
 * Amount is a BigDecimal, so decimal amounts keep their exact value when serialized. Unknown keys
 * are ignored if this class is ever read back from JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class UpdateLinkRequest(
    /** Monto del link de pago */
    val amount: BigDecimal? = null,

    /** Concepto de pago */
    val concept: String? = null,

    /** Lista de clientes asociados al link de pago */
    val customers: List<CustomerRequest>? = null,

    /** Descripción del pago */
    val description: String? = null,

    /** ID del usuario */
    val userId: Int? = null,

    /** Configuración de Meses sin Intereses */
    val msi: String? = null,

    /** Indica si el link requiere información de envío */
    val requiresShipping: Boolean? = null,

    /** ID de la sucursal */
    val storeBranchId: Int? = null,

    /** ID de la tienda asociada al link */
    val storeId: Int? = null,

    /** Indica si se permite ingreso de propina al pagar el link */
    val tip: Boolean? = null,

    /** Objeto que define configuración de link de pago abierto */
    val openAmountConfiguration: OpenAmountConfigurationRequest? = null
)
