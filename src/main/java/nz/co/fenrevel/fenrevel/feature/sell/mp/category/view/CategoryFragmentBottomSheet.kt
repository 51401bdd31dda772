/*
 * Shows a category tree inside a bottom sheet and moves deeper as the child fragments report
 * picks. The companion's start builds the sheet expanded with the first tree fragment. onCreate
 * then registers listeners on childFragmentManager. A category result hands a sub-category
 * fragment to setContent, and a leaf result closes the sheet.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.category.view

import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import nz.co.fenrevel.feature.categorytree.CategoryTreeFragment
import nz.co.fenrevel.feature.categorytree.api.model.CategoryState
import nz.co.fenrevel.feature.categorytree.domain.CategoryListType
import nz.co.fenrevel.fenrevel.R
import nz.norbenex.FragmentContainerBottomSheet

class CategoryFragmentBottomSheet : FragmentContainerBottomSheet() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this sheet as lifecycle owner, so results only arrive while it is
        // started; requireNotNull throws if a sender omits the category.
        childFragmentManager.setFragmentResultListener(
            "result_category_selected",
            this
        ) { _, bundle ->
            val categoryState = requireNotNull(bundle.getParcelable<CategoryState>("result_category"))
            // May be null; it is forwarded unchanged to the sub-category fragment.
            val categoryListType = bundle.getParcelable<CategoryListType>("result_category_list_type")
            // Senders that leave out the flag are treated as non-primary.
            val primaryCategory = bundle.getBoolean("is_primary_category", false)
            openCategory(categoryState.id, primaryCategory, categoryListType)
        }

        // A leaf has no children to open, so choosing one ends the flow by dismissing instead of
        // replacing content.
        childFragmentManager.setFragmentResultListener(
            "result_leaf_selected",
            this
        ) { _, _ -> dismiss() }
        setTitleText(getString(R.string.select_a_category))
    }

    private fun openCategory(
        categoryId: Int,
        primaryCategory: Boolean,
        categoryListType: CategoryListType?
    ) {
        setContent(
            CategoryTreeFragment.startSubCategory(
                categoryId,
                primaryCategory,
                categoryListType,
                false
            ),
            "CategoryFragmentBottomSheet",
            true
        )
    }

    companion object {
        /**
         * The returned sheet is not yet shown; the caller must still show it with a fragment
         * manager.
         */
        fun start(
            otherId: Int,
            isPrimary: Boolean,
            suggestedCategories: List<CategoryState>,
            excludedCategory: CategoryState?
        ): CategoryFragmentBottomSheet {
            return CategoryFragmentBottomSheet().apply {
                setOverriddenBehaviour(BottomSheetBehavior.STATE_EXPANDED)
                setContent(
                    CategoryTreeFragment.start(otherId, isPrimary, suggestedCategories, excludedCategory),
                    "CategoryFragmentBottomSheet",
                    true
                )
            }
        }
    }
}
