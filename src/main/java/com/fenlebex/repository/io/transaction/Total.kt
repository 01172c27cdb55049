/*
 * Holds a payment's amount, tip and cashback as BigDecimal, and can be passed through an Android
 * Parcel.
 */
package com.fenlebex.repository.io.transaction

import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonInclude

import java.math.BigDecimal

import kotlinx.parcelize.Parcelize

/**
 * Null parts are left out when written to JSON.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@Parcelize
data class Total(val amount: BigDecimal?, val tip: BigDecimal?, val cashback: BigDecimal?) : Parcelable
