/*
 * Holds the recent searches for the home screen's recent-searches stripe, plus per-search state
 * keyed by id. updateRecentSearches refills the list. invalidate drops every loaded response,
 * marks each id in updatedSearches and clears errors. updateDisplayContent and
 * setSearchResponseError then record each search's outcome. Parcelize writes only
 * primary-constructor properties, so only recentSearches survives a parcel round trip.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.recentsearch

import android.os.Parcelable

import androidx.collection.SparseArrayCompat

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.stripe.StripeContent
import nz.co.fenrevel.recentsearch.api.model.RecentSearch
import nz.co.fenrevel.recentsearch.api.model.koru.KoruRecentSearchResponse
import nz.co.fenrevel.fenrevel.analytics.Event
import nz.co.fenrevel.fenrevel.feature.home.discover.DiscoverType
import nz.co.fenrevel.wrapper.model.response.SearchResponse

@Parcelize class RecentSearchesStripeContent(
    val recentSearches: MutableList<RecentSearch<*>> = mutableListOf()
) : StripeContent(DiscoverType.RECENT_SEARCHES.intValue), Parcelable {

    /**
     * Reads the live list, so the count follows every change made through updateRecentSearches or
     * directly on recentSearches.
     */
    override val itemCount: Int get() = recentSearches.size

    // Keyed by recent search id
    @IgnoredOnParcel @Transient
    var searchErrors = SparseArrayCompat<Boolean>()
        private set

    /**
     * Ids are put here as true by invalidate; nothing in this class removes them or sets them
     * false.
     */
    var updatedSearches = SparseArrayCompat<Boolean>()
        private set

    /**
     * Clears and refills the existing list instance, so holders of recentSearches see the new
     * entries; passing recentSearches itself would clear it first and leave it empty.
     */
    fun updateRecentSearches(recentSearches: List<RecentSearch<*>>) {
        this.recentSearches.clear()
        this.recentSearches.addAll(recentSearches)
    }

    fun invalidate() {
        recentSearches.forEach {
            it.searchResponse = null
            // Searches with a null id still lose their response but are not marked as updated.
            it.id?.let { id -> updatedSearches.put(id, true) }
        }
        searchErrors.clear()
    }

    /**
     * An id with no matching search does nothing. A Koru search needs a KoruRecentSearchResponse
     * and any other search a SearchResponse; a mismatched type throws ClassCastException after the
     * error flag has already been set to false.
     */
    fun updateDisplayContent(content: Any, id: Int) {
        recentSearches.firstOrNull { it.id == id }?.run {
            searchErrors.put(id, false)
            when(isKoruSearch) {
                true -> searchResponse = content as KoruRecentSearchResponse
                false -> searchResponse = content as SearchResponse
            }
        }
    }

    /**
     * Extra data for the search with the given id, keyed by name; a later call for the same id
     * replaces it.
     */
    @IgnoredOnParcel
    val enrichments = mutableMapOf<String, Map<String, String>>()

    fun setEnrichments(id: String, enrichments: Map<String, String>) {
        this.enrichments[id] = enrichments
    }

    fun setSearchResponseError(id: Int) {
        searchErrors.put(id, true)
    }

    /**
     * Matches on the id's string form. No event is tracked when no search matches; otherwise the
     * event carries the list position and the "search_string" parameter, or null if that parameter
     * is absent.
     */
    fun logFavouriteAdded(id: String, emailFrequency: String, analytics: Analytics) {
        val favouriteToAdd = recentSearches.firstOrNull {
            it.id.toString() == id
        }
        favouriteToAdd?.let {
            analytics.track(
                Event.Home.AddToFavourites(
                    this,
                    recentSearches.indexOf(it),
                    emailFrequency,
                    it.parameterState["search_string"] as String?)
            )
        }
    }
}
