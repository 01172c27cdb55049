/*
 * Carries comment text in one required details field, with no reference.
 */
package com.fenlebex.repository.io.paymentlinks.comment

data class CommentRequestV1(
    val details: String
)
