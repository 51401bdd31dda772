/*
 * Reads the refine category arguments back by the keys the builder writes; the restricted list is
 * null when the arguments or the key are missing.
 */
package nz.co.fenrevel.fenrevel.feature.search.refine.category

import nz.co.fenrevel.feature.search.ui.refine.RefineCategoryFragment

@Suppress("SpellCheckingInspection")
val RefineCategoryFragment.categoryId: Int?
    get() {
        // getInt yields 0, not null, when arguments exist but the key was never set, so null means
        // only that the fragment has no arguments.
        return arguments?.getInt("categoryId")
    }

@Suppress("SpellCheckingInspection")
val RefineCategoryFragment.selectedCategoryId: Int?
    get() {
        return arguments?.getInt("selectedCategoryId")
    }

@Suppress("SpellCheckingInspection")
val RefineCategoryFragment.restrictedCategories: IntArray?
    get() {
        return arguments?.getIntArray("restrictedCategories")
    }
