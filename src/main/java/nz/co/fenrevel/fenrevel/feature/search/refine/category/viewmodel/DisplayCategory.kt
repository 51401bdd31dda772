/*
 * A view state holding a category, its subcategories, and selection and count details.
 */
package nz.co.fenrevel.fenrevel.feature.search.refine.category.viewmodel

class DisplayCategory(
        val category: CategoryModel,
        val subcategories: List<CategoryModel>,
        val selectedCategory: List<Int>?,
        val selectedCategoryTitle: String?,
        val totalCount: TotalCount?,
        val isImageryExp: Boolean,
        val categoriesUrl: String?
) : RefineCategoryViewState() {
    /**
     * The last id in the selected path, or 0 when the path is null or empty, so [3, 17] gives 17.
     */
    val selectedCategoryId get() = selectedCategory?.lastOrNull() ?: 0
}
