@file:JvmName("SuggestionsRepositoryKt")

package nz.co.fenrevel.fenrevel.feature.sell.mp.main.data

import java.util.Date
import nz.co.fenrevel.wrapper.model.suggestions.AutocompleteSuggestions

/**
 * This method retrieves the date of the first EndTimeSuggestion
 */
fun AutocompleteSuggestions.getSuggestedDate(): Date? {
    // Null when the list is missing or empty.
    return endTimeSuggestions?.firstOrNull()?.date
}

/**
 * This method retrieves the lowest lower bound from the StartPriceSuggestions
 */
fun AutocompleteSuggestions.getLowestSuggestedStartPrice(): Double? {
    // Entries without a lower bound are skipped; null if none remain, e.g. lowers [null, 5.0, 2.5]
    // give 2.5.
    return startPriceSuggestions?.mapNotNull { it.lower }?.minOrNull()
}
