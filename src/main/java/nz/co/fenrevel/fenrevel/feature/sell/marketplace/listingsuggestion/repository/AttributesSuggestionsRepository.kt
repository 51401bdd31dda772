/*
 * Turns the autocomplete response for a listing template into its attribute suggestions, delivered
 * as one result.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.listingsuggestion.repository

import io.reactivex.Single
import nz.co.fenrevel.common.alertables.bodyOrError
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.ListingTemplate
import nz.co.fenrevel.wrapper.model.AttributeAutocompleteSuggestion

class AttributesSuggestionsRepository(
    private val listingAutocompleteDataRepository: ListingAutocompleteDataRepository
) {
    fun retrieveAttributeSuggestion(listingTemplate: ListingTemplate): Single<List<AttributeAutocompleteSuggestion>> {
        // Only the first response is used, and firstOrError turns an empty stream into an error; a
        // null at any level of the nested suggestion data gives an empty list, not an error.
        return listingAutocompleteDataRepository.retrieveSuggestedListingField(listingTemplate)
            .firstOrError()
            .bodyOrError(false)
            .map { it.autocompleteData?.suggestionCollection?.attributesSuggestions ?: emptyList() }
    }
}
