package app.search.events

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The categoryStack is nullable; callers should read the current id through getLastCategoryId
 * rather than indexing it.
 */
@Instrumented
class CategoryTree(
        val category: CategoryModel,
        val subcategories: List<CategoryModel>,

        /**
         * Category id stack; the last entry is the current category id.
         */
        val categoryStack: List<Int>?,
        val selectedCategoryTitle: String?,
        val selectedCategoryHeader: TotalCount?,
        val isTruncated: Boolean,

        val selectedPath:String?
) : SystemEvent() {
    /**
     * A null or empty stack gives 0, so 0 stands for no selected category.
     */
    fun getLastCategoryId(): Int = categoryStack?.lastOrNull() ?: 0
}
