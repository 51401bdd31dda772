/*
 * Fills one Bundle through chained setters and attaches it to a new RefineCategoryFragment; the
 * key strings must match those the reading properties use.
 */
package nz.co.fenrevel.fenrevel.feature.search.refine.category

import android.os.Bundle
import nz.co.fenrevel.feature.search.ui.refine.RefineCategoryFragment

class RefineCategoryFragmentArgumentsBuilder {
    /**
     * buildArguments returns this same instance, so later setter calls also change bundles and
     * fragments already built.
     */
    private val arguments = Bundle()

    fun setCategoryId(value: Int): RefineCategoryFragmentArgumentsBuilder {
        arguments.putInt("categoryId", value)
        return this
    }

    fun setSelectedCategoryId(value: Int): RefineCategoryFragmentArgumentsBuilder {
        arguments.putInt("selectedCategoryId", value)
        return this
    }

    fun setRestrictedCategories(value: IntArray): RefineCategoryFragmentArgumentsBuilder {
        arguments.putIntArray("restrictedCategories", value)
        return this
    }

    fun buildArguments(): Bundle = arguments

    fun buildFragment(): RefineCategoryFragment {
        val fragment = RefineCategoryFragment()
        fragment.arguments = buildArguments()
        return fragment
    }
}
