/*
 * Wraps the merchant subcategory list in one Parcelable, so the whole response can be passed
 * through a Bundle.
 */
package com.fenlebex.repository.io.onboarding.merchantsubcategories

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MerchantSubcategoriesResponse(
    val merchantSubcategories: List<MerchantSubcategory>
) : Parcelable
