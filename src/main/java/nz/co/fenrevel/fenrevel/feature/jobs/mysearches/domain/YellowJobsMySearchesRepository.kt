/*
 * Serves the My Searches feature with login state from the session manager. Every search operation
 * is forwarded unchanged to the injected JobsSearchesRepository. The class also implements
 * JobsSearchesRepository itself, so it can be passed wherever either interface is expected. It
 * adds no caching or state of its own.
 */
package nz.co.fenrevel.fenrevel.feature.jobs.mysearches.domain

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import nz.co.fenrevel.jobs.common.data.SearchMetadata
import nz.co.fenrevel.jobs.feature.home.domain.JobsSearchesRepository
import nz.co.fenrevel.jobs.feature.home.presentation.searches.model.Search
import nz.co.fenrevel.jobs.feature.mysearches.domain.JobsMySearchesRepository
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.util.EmailFrequency

class YellowJobsMySearchesRepository(
    private val jobsSearchesStoreRepository: JobsSearchesRepository,
    private val sessionManager: SessionManager
) : JobsMySearchesRepository, JobsSearchesRepository {

    /**
     * Subscribes on the io scheduler and delivers each login state change on the Android main
     * thread, so subscribers can update views directly.
     */
    override fun getLoginStateObservable(): Observable<Boolean> =
        sessionManager
            .loginStateObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * A synchronous snapshot with no thread switching, unlike the observable above, so it can go
     * stale if read once and kept.
     */
    override fun isLoggedIn(): Boolean = sessionManager.isSessionInitialised

    /**
     * No schedulers are applied to forwarded streams. They run on whatever threads the wrapped
     * repository uses.
     */
    override fun getAllSearches(): Observable<List<Search>> {
        return jobsSearchesStoreRepository.getAllSearches()
    }

    override fun getAllSearchesForHome(): Observable<List<Search>> {
        return jobsSearchesStoreRepository.getAllSearchesForHome()
    }

    override fun removeFavouriteLocal(favouriteId: String) {
        jobsSearchesStoreRepository.removeFavouriteLocal(favouriteId)
    }

    /**
     * The Single and the meaning of its Boolean come straight from the wrapped repository.
     */
    override fun removeSearch(search: Search): Single<Boolean> {
        return jobsSearchesStoreRepository.removeSearch(search)
    }

    override fun setSearchMetaData(searchMetadata: SearchMetadata) {
        jobsSearchesStoreRepository.setSearchMetaData(searchMetadata)
    }

    override fun updateFavouritesLocal(favouriteId: String, emailFrequency: EmailFrequency) {
        jobsSearchesStoreRepository.updateFavouritesLocal(favouriteId, emailFrequency)
    }

    override fun updateLastAccessedDateForSearch(search: Search) {
        jobsSearchesStoreRepository.updateLastAccessedDateForSearch(search)
    }

    override fun updateRecentSearchAsFavouriteLocal(recentSearchId: String, favouriteId: String, emailFrequency: EmailFrequency) {
        jobsSearchesStoreRepository.updateRecentSearchAsFavouriteLocal(recentSearchId, favouriteId, emailFrequency)
    }

}
