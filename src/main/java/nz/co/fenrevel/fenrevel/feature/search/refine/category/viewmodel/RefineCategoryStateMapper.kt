/*
 * Turns a RefineCategoryState into what the view renders: a DisplayCategory once both category and
 * subcategories are present, and Loading otherwise. The environment's website URL is read once at
 * construction and prefixes the category image path.
 */
package nz.co.fenrevel.fenrevel.feature.search.refine.category.viewmodel

import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import nz.co.fenrevel.wrapper.network.ApiEnvironment

class RefineCategoryStateMapper(
    appConfig: RemoteConfig,
    selectedEnvironment: ApiEnvironment
) : (RefineCategoryState) -> RefineCategoryViewState {
    private val environmentUrl: String = selectedEnvironment.websiteUrl

    override fun invoke(state: RefineCategoryState): RefineCategoryViewState {
        val category = state.category
        val subCategories = state.subcategories
        // Both lists must be non-null, so a state with only one of them set still maps to Loading.
        return if (category != null && subCategories != null) {
            DisplayCategory(
                category = category,
                subcategories = subCategories,
                selectedCategory = state.selectedCategory,
                selectedCategoryTitle = state.selectedCategoryTitle,
                totalCount = state.count?.let { TotalCount(it, state.isCountTruncated) },
                isImageryExp = shouldShowCategoryImage(category),
                categoriesUrl = "${environmentUrl}images/categories/153/"
            )
        } else {
            Loading
        }
    }

    /**
     * Only shallow stacks containing the same id used in the image path qualify. For example,
     * [153, 20] returns true and [153, 20, 4] returns false.
     */
    private fun shouldShowCategoryImage(category: CategoryModel): Boolean =
        category.categoryStack.contains("153".toInt()) && category.categoryStack.size <= 2
}
