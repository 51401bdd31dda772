/*
 * Implements SuggestionsRepository with fixed answers: category lookups give an empty list,
 * autocomplete gives null, and every category state passes validation.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.data

import nz.co.fenrevel.feature.categorytree.api.model.CategoryState
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.model.CategorySuggestion
import nz.co.fenrevel.wrapper.model.suggestions.AutocompleteSuggestions
import nz.co.fenrevel.wrapper.model.suggestions.ListingAutocompleteDataRequest

/**
 * Suggestions repository that never returns any suggestions.
 */
class NoOpSuggestionsRepository : SuggestionsRepository {

    override suspend fun retrieveCategorySuggestions(dataRequest: ListingAutocompleteDataRequest): List<CategorySuggestion> {
        return emptyList()
    }

    /**
     * Returning true for any input means callers using this check never filter a category out.
     */
    override fun isValidCategorySuggestion(categoryState: CategoryState): Boolean {
        return true
    }

    override suspend fun retrieveAutoCompleteSuggestion(dataRequest: ListingAutocompleteDataRequest): AutocompleteSuggestions? {
        return null
    }

}
