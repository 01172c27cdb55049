/*
 * Holds one page of transactions plus its paging metadata, parcelable so it can pass between
 * Android components.
 */
package com.fenlebex.repository.io.transaction.refund

import android.os.Parcelable

import com.fenlebex.repository.io.transaction.Transaction

import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parcel code from these constructor properties.
 */
@Parcelize
data class TransactionPage(
    val content: List<Transaction>,
    val number: Int,
    val pageSize: Int,
    val totalElements: Long,
    val totalPages: Int,
    val last: Boolean,
    val first: Boolean
) : Parcelable
