/*
 * Carries decoded token claims. jti, sub, iat and exp are required, while the user, branch,
 * plugin, authority and type data are optional.
 */
package com.fenlebex.repository.io.session

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class TokenDecode(
  val jti: String,
  val sub: String,
   val StoreUser: StoreUser? = null,
   val storeBranches: List<Int>? = null,
   val Plugins: List<String>? = null,
   val authorities: List<String>? = null,
   val iat: Long,
   val exp: Long,
   val storeUserType: StoreUserType? = null
)
