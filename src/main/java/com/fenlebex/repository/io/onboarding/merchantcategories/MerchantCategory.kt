/*
 * Describes one merchant category by numeric id and label, plus a mutable selection flag that
 * starts false.
 */
package com.fenlebex.repository.io.onboarding.merchantcategories

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MerchantCategory(
    val merchantCategoryId: Long,
    val merchantCategory: String,
    var isSelected: Boolean = false
) : Parcelable
