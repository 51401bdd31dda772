/*
 * Describes a search from a favourite, a recent item or a new-search request; every field defaults
 * to null or false, so callers set only their source's fields.
 */
package nz.co.fenrevel.propertysearch.api.model

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.wrapper.model.CollectionContainer
import nz.co.fenrevel.wrapper.model.FavouriteAttribute

@Instrumented
public data class SearchData(
    val searchApi: String? = null,
    val searchString: String? = null,
    val keywords: String? = null,
    val attributes: CollectionContainer<FavouriteAttribute>? = null,
    val recentSearchAttributes: List<RecentSearchAttribute>? = null,
    val newSearch: Boolean = false,
)
