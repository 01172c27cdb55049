/*
 * Holds the merchant category list as one Parcelable value for passing between Android components.
 */
package com.fenlebex.repository.io.onboarding.merchantcategories

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MerchantCategoriesResponse(
    val merchantCategories: List<MerchantCategory>
) : Parcelable
