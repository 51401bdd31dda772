/*
 * Groups a response's search suggestions into a map keyed by suggestion type, with one list each
 * for categories, stores and search terms. A null list leaves its key out of the map, while an
 * empty list adds the key with an empty list.
 */
package nz.co.fenrevel.jobs.home.data.mapper

import nz.co.fenrevel.jobs.home.data.objects.JobsSearchSuggestions
import nz.co.fenrevel.jobs.home.util.Mapper
import nz.co.fenrevel.search.suggestions.data.SuggestionState
import nz.co.fenrevel.search.suggestions.data.SuggestionType

object SuggestionsMapper: Mapper<JobsSearchSuggestions?, Map<SuggestionType, List<SuggestionState>>> {
    override fun map(input: JobsSearchSuggestions?): Map<SuggestionType, List<SuggestionState>> {
        // A null response gives an empty map rather than null.
        if (input == null) return emptyMap()
        val data: MutableMap<SuggestionType, List<SuggestionState>> = mutableMapOf()
        input.categorySuggestions?.let {
            // The subtitle is the parent path joined with " > ", so parents [A, B] give "A > B".
            // Null parents give a null subtitle.
            data[SuggestionType.Category] = it.map { suggestion ->
                SuggestionState(
                    SuggestionType.Category,
                    name = suggestion.name,
                    subTitle = suggestion.parents?.joinToString(" > "),
                    categoryId = suggestion.id
                )
            }
        }
        input.storeSuggestions?.let {
            // A missing store name becomes an empty string. The logo and path are passed through
            // as they are.
            data[SuggestionType.Store] = it.map { suggestion ->
                SuggestionState(
                    SuggestionType.Store,
                    name = suggestion.storeName.orEmpty(),
                    logo = suggestion.logoImage,
                    storePath = suggestion.storePath,
                )
            }
        }
        input.autoSuggestions?.let { autoSuggestions ->
            data[SuggestionType.SearchTerm] = autoSuggestions.map {
                SuggestionState(
                    SuggestionType.SearchTerm,
                    name = it.searchTerm.orEmpty(),
                )
            }
        }
        // The mutable map is returned typed as a read-only Map.
        return data
    }
}
