package nz.co.fenrevel.fenrevel.util

import androidx.core.util.Pair
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import io.reactivex.Maybe
import io.reactivex.Observable
import nz.co.fenrevel.common.alertables.Alertable
import nz.co.fenrevel.common.alertables.Alertables
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences
import nz.co.fenrevel.listingrepository.api.ListingRepositoryApi
import nz.co.fenrevel.listingrepository.data.AdditionalInfo
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.Listing
import java.util.concurrent.ConcurrentHashMap

/**
 * Loads listings from the REST listing API and keeps the last result of each listing id, so
 * screens opened on the same listing share one load. A failed load reaches the subscriber as an
 * [AlertableException]; the cache is emptied whenever the system asks the app to trim memory.
 */
class ListingRepository(
    private val wrapper: FenreVelWrapper,
    private val sessionManager: SessionManager,
    private val alertables: Alertables,
    private val appConfig: RemoteConfig,
    private val appPreferences: AppPreferences,
    trimMemoryCallback: Observable<Int>
) : ListingRepositoryApi {

    private val cache = ConcurrentHashMap<String, Pair<Listing, AdditionalInfo?>>()

    init {
        trimMemoryCallback.subscribe({ cache.clear() }, { })
    }

    override fun retrieveListing(
        listingId: String,
        bypassApiCache: Boolean,
        getVariants: Boolean,
        returnMemberProfile: Boolean,
        searchQueryId: String?
    ): Maybe<Pair<Listing, AdditionalInfo?>> =
        wrapper.listingApiRx
            .flatMap { api ->
                api.listingRx(listingId, bypassApiCache, getVariants, returnMemberProfile, searchQueryId)
            }
            .firstElement()
            .onErrorResumeNext { error: Throwable ->
                Maybe.error(error as? AlertableException ?: AlertableException(alertables.fromThrowable(error)))
            }
            .flatMap { response ->
                val listing = response.body()
                if (response.isSuccessful && listing != null) {
                    val result = Pair<Listing, AdditionalInfo?>(listing, AdditionalInfo.NONE)
                    cache[listingId] = result
                    Maybe.just(result)
                } else {
                    Maybe.error(AlertableException(alertables.fromError(null, response)))
                }
            }

    override fun retrieveListingWithCache(
        listingId: String,
        bypassApiCache: Boolean,
        searchQueryId: String?
    ): Maybe<Pair<Listing, AdditionalInfo?>> {
        val cached = cache[listingId]
        return if (cached != null && !bypassApiCache) {
            Maybe.just(cached)
        } else {
            retrieveListing(listingId, bypassApiCache, false, false, searchQueryId)
        }
    }

    override fun removeFromCache(listingId: String) {
        cache.remove(listingId)
    }

    /**
     * A failed listing load, carrying what to show the member.
     */
    class AlertableException(val alertable: Alertable) : Exception()
}
