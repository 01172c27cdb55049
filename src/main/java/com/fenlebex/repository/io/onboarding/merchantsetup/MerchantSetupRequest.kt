/*
 * Merchant setup data bundled as one Parcelable value, nesting owner, store contact and group
 * records.
 */
package com.fenlebex.repository.io.onboarding.merchantsetup

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only address can be reassigned; ownerContact is never null.
 */
@Parcelize
data class MerchantSetupRequest(
    var address: Address? = null,
    val merchantSubcategoryId: Int? = null,
    val paymentChanel: String? = null,
    val storeContact: StoreContact? = null,
    val storeGroup: StoreGroup? = StoreGroup(),
    val storeName: String? = null,
    val webPage: String? = "",
    val ownerContact: OwnerContact = OwnerContact(),

) : Parcelable
