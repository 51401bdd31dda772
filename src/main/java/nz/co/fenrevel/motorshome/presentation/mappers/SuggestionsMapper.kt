/*
 * Groups a motor search suggestion response into lists of display suggestion states keyed by
 * suggestion type. Each of the three source lists is mapped on its own. A null list leaves its key
 * out of the map, while an empty list still adds the key with an empty list.
 */
package nz.co.fenrevel.motorshome.presentation.mappers

import nz.co.fenrevel.motorshome.model.AutoSuggestions
import nz.co.fenrevel.motorshome.model.CategorySuggestion
import nz.co.fenrevel.motorshome.model.MotorSearchSuggestion
import nz.co.fenrevel.motorshome.model.StoreSuggestion
import nz.co.fenrevel.search.suggestions.data.SuggestionState
import nz.co.fenrevel.search.suggestions.data.SuggestionType
import nz.co.fenrevel.wrapper.util.Mapper

class SuggestionsMapper : Mapper<MotorSearchSuggestion, Map<SuggestionType, List<SuggestionState>>> {
    override fun map(input: MotorSearchSuggestion): Map<SuggestionType, List<SuggestionState>> {
        // mutableMapOf keeps insertion order, so the keys that are present come out as Category,
        // Store, then SearchTerm.
        return mutableMapOf<SuggestionType, List<SuggestionState>>().apply {
            // The subtitle joins parent names with " > ", so parents Cars and Toyota give "Cars >
            // Toyota"; null parents leave the subtitle null.
            input.categorySuggestions?.let { categories ->
                put(
                    SuggestionType.Category,
                    categories.map { category ->
                        SuggestionState(
                            suggestionType = SuggestionType.Category,
                            name = category.name,
                            subTitle = category.parents?.joinToString(" > "),
                            categoryId = category.id
                        )
                    }
                )
            }

            // A missing store name becomes an empty string; the logo and store path pass through
            // unchanged.
            input.storeSuggestions?.let { stores ->
                put(
                    SuggestionType.Store,
                    stores.map { store ->
                        SuggestionState(
                            suggestionType = SuggestionType.Store,
                            name = store.storeName.orEmpty(),
                            logo = store.logoImage,
                            storePath = store.storePath
                        )
                    }
                )
            }

            input.autoSuggestions?.let { suggestions ->
                put(
                    SuggestionType.SearchTerm,
                    suggestions.map { suggestion ->
                        SuggestionState(suggestionType = SuggestionType.SearchTerm, name = suggestion.searchTerm.orEmpty())
                    }
                )
            }
        }
    }
}
