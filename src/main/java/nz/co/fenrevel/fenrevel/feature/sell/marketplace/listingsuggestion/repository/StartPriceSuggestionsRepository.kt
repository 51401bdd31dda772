/*
 * Picks the start-price suggestion ranked 1 from the autocomplete response for a listing template.
 * Each response body is unwrapped, nested suggestions are flattened with an empty list as default,
 * and the first rank-1 match is emitted.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.listingsuggestion.repository

import io.reactivex.Maybe
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.ListingTemplate
import nz.co.fenrevel.wrapper.model.StartPriceAutocompleteSuggestion
import retrofit2.HttpException

class StartPriceSuggestionsRepository(
    private val listingAutocompleteDataRepository: ListingAutocompleteDataRepository
) {
    fun retrieveStartPriceAutocompleteSuggestion(listingTemplate: ListingTemplate):
        Maybe<StartPriceAutocompleteSuggestion> {
        return listingAutocompleteDataRepository.retrieveSuggestedListingField(listingTemplate)
            .map { it.body() ?: throw HttpException(it) }
            .map { it.autocompleteData?.suggestionCollection?.startPriceSuggestions ?: emptyList() }
            .flatMapMaybe { suggestionList ->
                // Only the top-ranked suggestion is used
                suggestionList.firstOrNull { it.rank == 1 }
                    ?.let { Maybe.just(it) } ?: Maybe.empty()
            }
            .firstElement()
    }
}
