/*
 * Holds the refine-category screen's data as an immutable state, and reduce derives each next
 * state from an event. Database and API loads fill in the current category and its subcategories,
 * and take per-category result counts from a search response. A failed response either keeps the
 * current state or falls back to models without counts. On the API-first path, the start event
 * clears category and subcategories, so the mapper shows Loading until APIFirstLoaded arrives.
 */
package nz.co.fenrevel.fenrevel.feature.search.refine.category.viewmodel

import android.util.Log
import nz.co.fenrevel.logging.api.LogUtil
import nz.co.fenrevel.scaffold.Reducible

data class RefineCategoryState(
    val category: CategoryModel? = null,
    val subcategories: List<CategoryModel>? = null,
    val selectedCategory: List<Int>? = null,
    val selectedCategoryTitle: String? = null,
    val count: Int? = null,
    val isCountTruncated: Boolean = false
) : Reducible<RefineCategoryEvent, RefineCategoryState> {
    /**
     * Each event goes to its own reducer, which returns a copy and never changes this instance.
     */
    override fun reduce(event: RefineCategoryEvent) = when (event) {
        APIFirstLoadStart -> reduceAPIFirstLoadStart()
        is SelectCategory -> reduceSelectCategory(event)
        is DatabaseFirstLoaded -> reduceDatabaseFirstLoaded(event)
        is APIFirstLoaded -> reduceAPIFirstLoaded(event)
        is DatabaseFirstAPILoaded -> reduceDatabaseFirstAPILoaded(event)
    }

    /**
     * The count comes straight from the event, and truncation is reset because the event carries
     * no truncation flag.
     */
    private fun reduceSelectCategory(event: SelectCategory): RefineCategoryState {
        return copy(
            selectedCategory = event.categoryStack,
            selectedCategoryTitle = event.categoryTitle,
            count = event.count,
            isCountTruncated = false
        )
    }

    /**
     * Counts stay null here, because toCategoryModel defaults count to null, until a
     * DatabaseFirstAPILoaded reduction attaches them.
     */
    private fun reduceDatabaseFirstLoaded(event: DatabaseFirstLoaded): RefineCategoryState {
        return copy(
            category = event.category.toCategoryModel(true),
            subcategories = event.subcategories.mapToCategoryModel()
        )
    }

    private fun reduceDatabaseFirstAPILoaded(event: DatabaseFirstAPILoaded): RefineCategoryState {
        val response = event.searchResponse?.body()
        // A null response, a null body or a non-success status all keep the current state after
        // the warning.
        if (event.searchResponse == null || response == null || !event.searchResponse.isSuccessful) {
            LogUtil.log(Log.WARN, "RefineCategoryState", "reduceDatabaseFirstAPILoaded response error: %s", event.searchResponse)
            // Keep the current state when the counts can't be loaded
            return copy()
        }
        // Example: if the last breadcrumb value is "42" and selectedCategoryId is 42, the response
        // describes the selected category itself, so totalCount is used. Otherwise the count comes
        // from the matching suggested category, or is null if none matches.
        val selectedCategoryApiMatches = response
            .breadcrumbs
            ?.lastOrNull()
            ?.value == event.selectedCategoryId.toString()
        val newCount =
            if (selectedCategoryApiMatches) {
                response.totalCount
            } else {
                response
                    .suggestedCategories
                    .firstOrNull { event.selectedCategoryId == it.categoryId }
                    ?.count
            }
        // Truncation only applies to totalCount, so a count taken from a suggested category is
        // never marked truncated.
        val isCountTruncated = selectedCategoryApiMatches && response.isTotalCountTruncated
        // The parent count is the sum of all suggested counts, so counts of 3, 5 and 0 give 8.
        // Subcategories missing from the suggestions get a null count instead of keeping an
        // earlier one.
        return copy(
            category = category?.copy(count = response.suggestedCategories.sumBy { it.count }),
            subcategories = subcategories?.map { category ->
                response.suggestedCategories.firstOrNull { it.categoryId == category.id }
                    ?.let { category.copy(count = it.count) }
                    ?: category.copy(count = null)
            },
            count = newCount,
            isCountTruncated = isCountTruncated
        )
    }

    /**
     * With both fields null, the mapper emits Loading until APIFirstLoaded supplies them again.
     */
    private fun reduceAPIFirstLoadStart(): RefineCategoryState = copy(
        category = null,
        subcategories = null
    )

    private fun reduceAPIFirstLoaded(event: APIFirstLoaded): RefineCategoryState {
        val response = event.searchResponse?.body()
        // On failure the database lists are still shown, but without counts, and count and
        // truncation keep their previous values.
        if (event.searchResponse == null || !event.searchResponse.isSuccessful || response == null) {
            LogUtil.log(Log.WARN, "RefineCategoryState", "error getting counts: %s", event.searchResponse)
            return copy(
                category = event.category.toCategoryModel(true),
                subcategories = event.subcategories.map { it.toCategoryModel() }
            )
        }
        // Suggested categories come first, in response order. Each one reuses the database entry
        // with the same id when there is one, taking the suggested count; otherwise it is built
        // from the suggestion itself.
        val dbCategories = response.suggestedCategories.map { suggestedCategory ->
            event.subcategories
                .firstOrNull { it.id == suggestedCategory.categoryId }
                ?.toCategoryModel(false, suggestedCategory.count)
                ?: suggestedCategory.toCategoryModel()
        }
        // Database subcategories with no matching suggestion are appended after them with null
        // counts. For example, suggestions [7, 3] and database ids [3, 5] give [7, 3, 5].
        val apiCategories = event.subcategories
            .filter { c -> dbCategories.none { it.id == c.id } }
            .map { it.toCategoryModel() }
        return copy(
            category = event.category.toCategoryModel(true),
            subcategories = dbCategories + apiCategories,
            count = response.totalCount,
            isCountTruncated = response.isTotalCountTruncated
        )
    }
}
