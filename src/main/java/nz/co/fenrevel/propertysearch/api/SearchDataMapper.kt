/*
 * Converts a favourite search or a recent-search item into SearchData, or builds a new-search
 * marker. Null search strings become empty strings. Favourites keep their attributes container,
 * while recent items turn their refinements into recentSearchAttributes, so each path fills only
 * one of those two fields.
 */
package nz.co.fenrevel.propertysearch.api

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.propertysearch.api.model.RecentSearchAttribute
import nz.co.fenrevel.propertysearch.api.model.SearchData
import nz.co.fenrevel.recentsearch.api.model.RecentSearchItem
import nz.co.fenrevel.wrapper.model.FavouriteSearch

@Instrumented
class SearchDataMapper {
    companion object {
        fun toSearchData(favouriteSearch: FavouriteSearch): SearchData {
            return SearchData(
                searchApi = favouriteSearch.searchApi,
                searchString = favouriteSearch.searchString ?: "",
                keywords = favouriteSearch.keywords,
                attributes = favouriteSearch.attributes,
            )
        }

        /**
         * The refinements list is converted element by element, so an empty list gives an empty
         * recentSearchAttributes rather than null.
         */
        fun toSearchData(recentSearchItem: RecentSearchItem): SearchData {
            return SearchData(
                searchApi = recentSearchItem.searchApi.toString(),
                searchString = recentSearchItem.searchString ?: "",
                keywords = recentSearchItem.keywords,
                recentSearchAttributes = recentSearchRefinementsToAttributes(recentSearchItem.refinements),
            )
        }

        /**
         * Every other field keeps its default, so newSearch = true is the only value set.
         */
        fun toNewSearchData(): SearchData {
            return SearchData(
                newSearch = true,
            )
        }

        /**
         * Keeps order and count; each refinement's displayValue and displayName are copied into
         * one RecentSearchAttribute.
         */
        private fun recentSearchRefinementsToAttributes(
            refinements: List<RecentSearchItem.RecentSearchRefinement>
        ): List<RecentSearchAttribute> {
            return refinements.map { RecentSearchAttribute(it.displayValue, it.displayName) }
        }
    }
}
