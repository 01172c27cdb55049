/*
 * Declares the session checks: tokenDecode verifies a JWT and refreshToken exchanges a refresh
 * token. Each reports asynchronously through its own listener, typed to a Message of the matching
 * response and to ErrorResponse.
 */
package com.fenlebex.repository.servicies.session

import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.session.TokenDecodeResponse
import com.fenlebex.repository.io.session.refresh_token.RefreshTokenResponse
import com.fenlebex.repository.servicies.BaseServiceListener

interface SessionService {

    fun tokenDecode(jwtSession: String, listener: SessionExpiredListener)

    fun refreshToken(jwtSession: String, refreshToken : String, listener: RefreshTokenListener)

    interface SessionExpiredListener : BaseServiceListener<Message<TokenDecodeResponse>, ErrorResponse>
    interface RefreshTokenListener : BaseServiceListener<Message<RefreshTokenResponse>, ErrorResponse>
}
