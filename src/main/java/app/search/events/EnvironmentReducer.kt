package app.search.events

import nz.co.fenrevel.wrapper.network.ApiEnvironment

/**
 * Maps the refine category state to what the screen shows: the category tree once the category
 * and its subcategories are loaded, until then [RetrySearch] (still loading). Category images are
 * read from the selected environment's website.
 */
class EnvironmentReducer(
    selectedEnvironment: ApiEnvironment
) : (RefineCategoryState) -> SystemEvent {
    private val categoriesUrl: String = "${selectedEnvironment.websiteUrl}images/categories/153/"

    override fun invoke(state: RefineCategoryState): SystemEvent {
        val category = state.category
        val subcategories = state.subcategories
        return if (category != null && subcategories != null) {
            CategoryTree(
                category = category,
                subcategories = subcategories,
                categoryStack = state.selectedCategory,
                selectedCategoryTitle = state.selectedCategoryTitle,
                selectedCategoryHeader = state.count?.let { TotalCount(it, state.isCountTruncated) },
                isTruncated = shouldShowCategoryImage(category),
                selectedPath = categoriesUrl
            )
        } else {
            RetrySearch.INSTANCE
        }
    }

    /**
     * Images are shown for category 153 and its direct subcategories only, e.g. [0, 153].
     */
    private fun shouldShowCategoryImage(category: CategoryModel): Boolean =
        category.categoryStack.contains("153".toInt()) && category.categoryStack.size <= 2
}
