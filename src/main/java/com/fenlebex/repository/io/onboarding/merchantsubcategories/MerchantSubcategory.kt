package com.fenlebex.repository.io.onboarding.merchantsubcategories

import android.os.Parcelable
import com.fenlebex.repository.io.onboarding.merchantcategories.MerchantCategory
import kotlinx.parcelize.Parcelize

/**
 * Data model representing a merchant subcategory in the onboarding process.
 *
 * Each subcategory is tied to a parent category and includes a flag to indicate if it is selected.
 *
 * @property merchantSubcategoryId Identifier of the subcategory.
 * @property merchantSubcategory Name of the subcategory.
 * @property merchantCategoryId ID of the parent category.
 * @property merchantCategoryCodeModel Associated parent category model.
 * @property isSelected Whether the subcategory is currently selected. Defaults to false.
 */
@Parcelize
data class MerchantSubcategory(
    val merchantSubcategoryId: Long,
    val merchantSubcategory: String,
    val merchantCategoryId: Long,
    val merchantCategoryCodeModel: MerchantCategory,
    var isSelected: Boolean = false
) : Parcelable
