package com.fenlebex.repository.io.paymentlinks.create.request

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Request body for creating a payment link.
 *
 * @property concept concepto corto de la liga
 * @property description descripción larga de la liga
 * @property amount monto de la liga
 * @property tip si se habilita propina
 * @property msi meses sin intereses
 * @property customers datos personalizados
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CreateLinkRequest(
    val concept: String,
    val description: String,
    val amount: Double,
    val tip: Boolean,
    val msi: ArrayList<Int>,
    val customers: ArrayList<Customer>,
    val order: Order,
    val shippingAddress: Boolean
)
