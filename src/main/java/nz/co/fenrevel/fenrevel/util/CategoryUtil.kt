/*
 * Decides whether a category can be listed, chosen as a second category, or is restricted. The
 * restriction checks match digit fragments inside an mcat string. canBeListed first asks
 * CategoryManager; for classifieds it also requires a motors sell category, as reported by
 * MotorsListingUtil.
 */
@file:JvmName("CategoryUtil")

package nz.co.fenrevel.fenrevel.util

import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.categorymanager.api.model.Category

fun Category.canBeListed(isClassified: Boolean, categoryManager: CategoryManager): Boolean {
    if (!categoryManager.isCategoryAllowedForSell(this)) {
        return false
    }
    if (isClassified) {
        // A classified whose mcat is null cannot be listed.
        return mcat?.let { isPermittedCategory(category = it) } ?: false
    }
    return true
}

/**
 * A second category must be one that can be a second category and not the primary one itself;
 * otherwise a restricted category shows disabled.
 */
fun isEnabled(category: Category, isChoosingSecondCategory: Boolean, selectedCategoryPath: String?): Boolean {
    if (isChoosingSecondCategory) {
        return category.canBeSecondCategory() && category.path != selectedCategoryPath
    }
    return !category.restricted
}

private fun isPermittedCategory(category: String): Boolean {
    return MotorsListingUtil.isMotorsSellCategory(category)
}

/**
 * The test is a plain substring match, so an mcat containing one of these digit runs anywhere
 * counts. This adds the alcohol check to the same three fragments that
 * isRestrictedCategoryForPurchase uses.
 */
fun isRestrictedCategory(mcat: String): Boolean =
    isAlcoholCategory(mcat) ||
        mcat.contains("2291") ||
        mcat.contains("3523") ||
        mcat.contains("3394")

fun isRestrictedCategoryForPurchase(mcat: String): Boolean = mcat.contains("2291") ||
    mcat.contains("3523") ||
    mcat.contains("3394")

/**
 * A null mcat is never treated as alcohol.
 */
fun isAlcoholCategory(mcat: String?): Boolean {
    mcat ?: return false
    return mcat.contains("9135") ||
        mcat.contains("9142") ||
        mcat.contains("9148") ||
        mcat.contains("9134") ||
        mcat.contains("9136") ||
        mcat.contains("5594") ||
        mcat.contains("5595") ||
        mcat.contains("5596") ||
        mcat.contains("5597")
}
