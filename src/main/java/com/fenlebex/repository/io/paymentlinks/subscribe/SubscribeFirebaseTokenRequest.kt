/*
 * Carries one token string as a subscribe request body.
 */
package com.fenlebex.repository.io.paymentlinks.subscribe

data class SubscribeFirebaseTokenRequest (
    val fswToken: String
)
