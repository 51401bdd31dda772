/*
 * Fetches ad targeting for a listing or a search and merges the user's demographic parameters into
 * it. Both public methods send the API stream through withDemographicTargeting, which pairs the
 * response body with the map from getUserTargeting and adds that map into the response's
 * targetingParameters. getUserTargeting gives an empty map without a session, reuses the map
 * cached in AppPreferences while it is fresh, and otherwise fetches and stores a new one. The work
 * runs on the io scheduler, results arrive on the Android main thread, and any error becomes an
 * empty AdTargetingResponse.
 */
package nz.co.fenrevel.fenrevel.feature.advertising.targeting

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import nz.co.fenrevel.common.alertables.bodyOrError
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.config.subconfig.AdsSubConfig
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.response.AdTargetingResponse
import retrofit2.Response

internal class DefaultTargetingRepository(
    private val wrapper: FenreVelWrapper,
    private val sessionManager: SessionManager,
    private val appPreferences: AppPreferences,
    private val config: AdsSubConfig
) : TargetingRepository {
    override fun getListingTargeting(listingId: String): Single<AdTargetingResponse> {
        return wrapper.advertisingApi.getAdTargetingRx(listingId).withDemographicTargeting()
    }

    override fun getSearchTargeting(
        categoryId: String,
        queryMap: Map<String, Any?>
    ): Single<AdTargetingResponse> {
        return wrapper.advertisingApi.getAdTargetingRx(categoryId, queryMap).withDemographicTargeting()
    }

    private fun Observable<Response<AdTargetingResponse>>.withDemographicTargeting(): Single<AdTargetingResponse> {
        // putAll changes the response in place, so a user key with the same name as a listing key
        // replaces the listing value. firstOrError keeps only the first pair, and onErrorReturn
        // means callers get a blank response instead of an error.
        return bodyOrError()
            .zipWith(getUserTargeting(), BiFunction { targetingResponse, otherParams ->
                targetingResponse.apply { otherParams?.let { targetingParameters.putAll(it) } }
            })
            .firstOrError()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn { AdTargetingResponse() }
    }

    private fun getUserTargeting(): Observable<Map<String, List<String>>> {
        if (!sessionManager.isSessionInitialised) {
            // Without a session there are no user demographics, so only the listing or search
            // parameters are returned.
            return Observable.just(emptyMap())
        } else if (shouldRefreshUserTargeting()) {
            // If this fetch fails, it falls back to an empty map and writes nothing to
            // preferences, so the listing targeting still arrives.
            return wrapper.advertisingApi.getAdDemographicTargetingRx()
                .bodyOrError()
                .doOnNext { demographicParams ->
                    appPreferences.demographicTrackingParamsLastCheckedTime = System.currentTimeMillis()
                    // shouldRefreshUserTargeting reads this timestamp and these parameters, so
                    // later calls reuse them until the cache time passes.
                    appPreferences.demographicTargetingParameters = demographicParams
                }
                .map { it.targetingParameters }
                .onErrorReturn { emptyMap() }
        } else {
            return Observable.just(appPreferences.demographicTargetingParameters?.targetingParameters)
        }
    }

    // Refresh when nothing is cached yet or the cached parameters are older than the configured cache time.
    private fun shouldRefreshUserTargeting(): Boolean {
        // For example, with a check at 1,000 ms and a cache time of 600,000, a call at 600,500
        // uses the cache and a call at 601,001 fetches again.
        return appPreferences.demographicTargetingParameters == null ||
            appPreferences.demographicTrackingParamsLastCheckedTime +
            config.demographicTargetingCacheTime < System.currentTimeMillis()
    }
}
