/*
 * Pairs a comment text with a reference string; both are required.
 */
package com.fenlebex.repository.io.paymentlinks.comment

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Extra JSON fields are skipped rather than failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CommentRequest(
    val reference: String,
    val comment: String
)
