/*
 * Starts the first category load for a CategoryTreeFragment from its arguments, but only on a
 * fresh creation; after a restore from saved state nothing is requested. A mainCategoryId of -1
 * picks the top-level load, and any other value picks a subcategory load.
 */
package nz.co.fenrevel.feature.categorytree

import android.os.Bundle
import nz.co.fenrevel.feature.categorytree.api.model.CategoryState
import nz.co.fenrevel.feature.categorytree.domain.CategoryListType

fun loadInitialCategories(
    savedInstanceState: Bundle?,
    fragment: CategoryTreeFragment,
    mainCategoryId: Int
) {
    if (savedInstanceState == null) {
        // If the fragment has no arguments bundle, nothing is loaded.
        fragment.arguments?.apply {
            val suggestedCategories = getParcelableArrayList<CategoryState>("suggested_categories")
            // The tree is cleared before either load, so an entry-point launch starts from an
            // empty tree.
            if (getBoolean("is_entry_point", false)) {
                fragment.mainViewModel.clearCategoryTree()
            }
            if (mainCategoryId == -1) {
                fragment.mainViewModel.loadCategories(
                    getInt("other_category_id", -1),
                    getBoolean("is_primary_category", false),
                    suggestedCategories.orEmpty(),
                    getParcelable<CategoryState>("excluded_category")
                )
            } else {
                // The parent id comes from the arguments, not from mainCategoryId, and is -1 when
                // that key is missing.
                fragment.mainViewModel.loadSubCategories(
                    getInt("parent_category_id", -1),
                    getBoolean("is_primary_category", false),
                    getParcelable<CategoryListType>("selected_list_type")
                )
            }
        }
    }
}
