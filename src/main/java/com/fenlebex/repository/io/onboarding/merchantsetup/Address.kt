/*
 * Holds a mutable, Parcelable postal address with optional map coordinates, where every field is
 * nullable.
 */
package com.fenlebex.repository.io.onboarding.merchantsetup

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * interiorNumber and phone start as empty strings, while every other field starts as null.
 */
@Parcelize
data class Address(
    var comment: String? = null,
    var district: String? = null,
    var exteriorNumber: String? = null,
    var interiorNumber: String?  = "",
    var locationLatitude: Double? = null,
    var locationLongitude: Double? = null,
    var neighborhood: String? = null,
    var phone: String? = "",
    var state: String? = null,
    var street: String? = null,
    var zipCode: String? = null
) : Parcelable
