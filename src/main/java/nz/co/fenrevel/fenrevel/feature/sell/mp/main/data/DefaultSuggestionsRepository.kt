/*
 * Fetches autocomplete suggestions from the selling API and turns their category entries into
 * ranked category suggestions, resolving each id through the category manager. Each retrieval
 * method makes its own API call. The validity check tests a category against its enabled flag and
 * the sell exclusion list.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.data

import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.feature.categorytree.api.model.CategoryState
import nz.co.fenrevel.feature.categorytree.data.toCategoryState
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.model.CategorySuggestion
import nz.co.fenrevel.wrapper.api.SellingApi
import nz.co.fenrevel.wrapper.model.suggestions.AutocompleteSuggestions
import nz.co.fenrevel.wrapper.model.suggestions.ListingAutocompleteDataRequest

class DefaultSuggestionsRepository(
    private val sellingApi: SellingApi,
    private val categoryManager: CategoryManager,
) : SuggestionsRepository {
    override suspend fun retrieveCategorySuggestions(dataRequest: ListingAutocompleteDataRequest): List<CategorySuggestion> {
        val response = sellingApi.retrieveAutocompleteSuggestions(dataRequest)
        // A missing autocomplete payload or collection yields an empty list instead of an error.
        val autocompleteSuggestions =
            response.autocompleteData?.suggestionCollection ?: return emptyList()

        return toCategorySuggestions(autocompleteSuggestions)
    }

    /**
     * Unlike the category variant, this returns null when the response carries no suggestion
     * collection.
     */
    override suspend fun retrieveAutoCompleteSuggestion(dataRequest: ListingAutocompleteDataRequest): AutocompleteSuggestions? {
        val response = sellingApi.retrieveAutocompleteSuggestions(dataRequest)
        val autocompleteSuggestions =
            response.autocompleteData?.suggestionCollection
        return autocompleteSuggestions
    }

    private suspend fun toCategorySuggestions(autocompleteSuggestions: AutocompleteSuggestions): List<CategorySuggestion> {
        val categorySuggestions = autocompleteSuggestions.categorySuggestions ?: return emptyList()
        // Only the first three API entries are considered, before filtering, so fewer than three
        // may come back when some ids are null. A missing rank becomes 0 and sorts ahead of ranked
        // entries.
        return categorySuggestions
            .take(3)
            .mapNotNull { categorySuggestion ->
                categorySuggestion.id?.toInt()?.let { categoryId ->
                    val categoryState =
                        categoryManager.getCategoryByIdSuspending(categoryId).toCategoryState(categoryManager)

                    CategorySuggestion(
                        categorySuggestion.value ?: "",
                        categorySuggestion.rank?.toInt() ?: 0,
                        categoryState,
                    )
                }
            }
            .sortedBy { it.rank }
    }

    override fun isValidCategorySuggestion(categoryState: CategoryState): Boolean {
        // The category must be enabled
        if (!categoryState.isEnabled) {
            return false
        }

        // Ensure suggestions are not excluded from selling.
        val excludedCategories = categoryManager.getExcludedCategoriesForSell()

        // Excluded ids are held as strings, so the numeric id is converted first; for example, id
        // 42 matches the entry "42".
        return excludedCategories.none { it == categoryState.id.toString() }
    }
}
