/*
 * Event holding loaded category suggestions and an optional excluded one; equality compares the
 * list element by element and the nullable excluded suggestion, so two loads with the same content
 * are equal.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.model.CategorySuggestion

@Instrumented
class CategorySuggestionsLoaded(
    val categorySuggestions: List<CategorySuggestion>,
    val excludedCategorySuggestion: CategorySuggestion?
) : MarketplaceSellEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CategorySuggestionsLoaded) return false
        if (categorySuggestions != other.categorySuggestions) return false
        if (excludedCategorySuggestion != other.excludedCategorySuggestion) return false

        return true
    }

    override fun hashCode(): Int {
        var result = categorySuggestions.hashCode()
        // A null excluded suggestion contributes 0, while the list part follows List.hashCode over
        // its elements in order.
        result = 31 * result + (excludedCategorySuggestion?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CategorySuggestionsLoaded(categorySuggestions=$categorySuggestions, excludedCategorySuggestion=$excludedCategorySuggestion)"
    }

}
