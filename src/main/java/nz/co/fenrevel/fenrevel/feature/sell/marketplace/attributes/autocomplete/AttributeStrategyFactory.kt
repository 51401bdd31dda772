package nz.co.fenrevel.fenrevel.feature.sell.marketplace.attributes.autocomplete

import nz.co.fenrevel.fenrevel.feature.sell.marketplace.attributes.SuggestedAttribute
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.attributes.autocomplete.strategy.ApiDrivenStrategy
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.attributes.autocomplete.strategy.NaiveListingTitleStrategy
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.attributes.autocomplete.strategy.Strategy

class AttributeStrategyFactory {

    /**
     * Decide what kind of strategy the [AttributesAutocompleter] should use for this
     * listing, based on the data provided.
     *
     * Currently:
     * - If an [attribute] was provided (i.e. from the API call), always use that
     * - If no [attribute] data, and a [listingTitle], use naive matching against that
     * - Else, throw an error
     */
    fun getAttributeStrategyType(attribute: SuggestedAttribute?, listingTitle: String?): Strategy {
        // A suggestion from the API always wins, even when a listing title is also given. The
        // title is only used when there is no suggestion.
        return if (attribute == null) {
            // Throws IllegalStateException when both the suggestion and the listing title are
            // null, so callers must supply at least one.
            NaiveListingTitleStrategy(
                listingTitle ?: throw IllegalStateException("Expect listing title not null")
            )
        } else {
            ApiDrivenStrategy(attribute)
        }
    }

}
