/*
 * Declares the operations for reading and changing recent searches as RecentSearchItem values. The
 * two suspend methods must be called from a coroutine, and the rest are plain blocking calls.
 */
package nz.co.fenrevel.recentsearch.api.usecase

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.recentsearch.api.model.RecentSearchItem
import nz.co.fenrevel.wrapper.util.EmailFrequency
import nz.co.fenrevel.wrapper.util.FavouriteResultType
import nz.co.fenrevel.wrapper.util.PushFrequency

@Instrumented
interface RecentSearchUseCase {
    /**
     * Both parameters have defaults, so callers may leave them out. The list is nullable, so null
     * must be handled apart from an empty list.
     */
    suspend fun retrieveRecentSearch(categoryIds: String? = null, returnFavouriteId: Boolean = false): List<RecentSearchItem>?
    suspend fun loadSearchResponseForRecentSearch(recentSearchId: String, defaultPushFrequency: PushFrequency): List<RecentSearchItem>?
    fun firstRecentSearch(): RecentSearchItem
    /**
     * May return null instead of an updated item.
     */
    fun onRecentSearchFavouriteCallback(result: FavouriteResultType, searchResponse: RecentSearchItem): RecentSearchItem?
    fun updateRecentSearchEmailFrequency(favouriteId: String?, favouriteFrequency: EmailFrequency?): List<RecentSearchItem>
    fun updateRecentSearchPushFrequency(favouriteId: String?, pushFrequency: PushFrequency?): List<RecentSearchItem>
    /**
     * Unlike recentSearchItemIndex, which returns a plain Int, this result is nullable.
     */
    fun recentSearchItem(recentSearchId: String): RecentSearchItem?
    fun recentSearchItemIndex(recentSearchId: String): Int
}
