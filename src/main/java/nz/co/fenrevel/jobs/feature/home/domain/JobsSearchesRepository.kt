/*
 * Declares how saved jobs searches are read and changed. The two reads are RxJava Observables of
 * Search lists, so callers can get more than one list over time. Removing a search reports a
 * Boolean through a Single. The other calls return Unit, so callers get no result or completion
 * signal from them.
 */
package nz.co.fenrevel.jobs.feature.home.domain

import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.Observable
import io.reactivex.Single
import nz.co.fenrevel.jobs.common.data.SearchMetadata
import nz.co.fenrevel.jobs.feature.home.presentation.searches.model.Search
import nz.co.fenrevel.wrapper.util.EmailFrequency

/**
 * The member's recent and favourite jobs searches, as the jobs home and "my searches" read and
 * change them.
 */
@Instrumented
interface JobsSearchesRepository {
    fun getAllSearches(): Observable<List<Search>>

    fun getAllSearchesForHome(): Observable<List<Search>>

    fun removeFavouriteLocal(favouriteId: String)

    fun removeSearch(search: Search): Single<Boolean>

    fun setSearchMetaData(searchMetadata: SearchMetadata)

    fun updateFavouritesLocal(favouriteId: String, emailFrequency: EmailFrequency)

    fun updateLastAccessedDateForSearch(search: Search)

    /**
     * Takes the recent search id, the favourite id and the email frequency together in one call.
     */
    fun updateRecentSearchAsFavouriteLocal(recentSearchId: String, favouriteId: String, emailFrequency: EmailFrequency)
}
