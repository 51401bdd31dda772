package nz.co.fenrevel.fenrevel.feature.sell.mp.main.data

import nz.co.fenrevel.feature.categorytree.api.model.CategoryState
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.model.CategorySuggestion
import nz.co.fenrevel.wrapper.model.suggestions.AutocompleteSuggestions
import nz.co.fenrevel.wrapper.model.suggestions.ListingAutocompleteDataRequest

/**
 * Data source for listing suggestions.
 */
interface SuggestionsRepository {
    /**
     * This method retrieves the category suggestions based on the category request data
     */
    suspend fun retrieveCategorySuggestions(dataRequest: ListingAutocompleteDataRequest): List<CategorySuggestion>

    /**
     * This method retrieves the AutocompleteSuggestion based on the category request data
     */
    suspend fun retrieveAutoCompleteSuggestion(dataRequest: ListingAutocompleteDataRequest): AutocompleteSuggestions?

    /**
     * This method determines whether a category is valid as a suggestion
     */
    fun isValidCategorySuggestion(categoryState: CategoryState): Boolean
}
