package nz.co.fenrevel.feature.search.ui.suggestion

import com.arlib.floatingsearchview.suggestions.model.SearchSuggestion
import kotlinx.parcelize.Parcelize
import nz.co.fenrevel.search.api.model.suggestion.SearchSuggestionItem

/**
 * Wraps a search suggestion [item] for the floating search view, which shows its body; the click
 * handlers unwrap [item] again.
 */
@Parcelize
data class TangramSearchSuggestion(val item: SearchSuggestionItem) : SearchSuggestion {
    override fun getBody(): String = item.body
}
