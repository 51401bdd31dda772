/*
 * Runs a "near you" local search feature by feeding permission, location and location-services
 * updates into a Store of LocalSearchState and turning UI callbacks into store events, view events
 * and search requests. Searches wait on the store: getStateRx turns store changes into an Rx
 * stream, which is filtered to the first state with a LatLng location and zipped with the search
 * API stream. Results become NearYouLoaded events for the stripe, or Optional suggestions for the
 * query box. Preferences count onboarding displays and record dismissals, while a remote
 * sub-config gates the feature and supplies the radius and the onboarding limit. Subscriptions
 * made here are gathered in one CompositeDisposable that onCleared clears.
 */
package nz.co.fenrevel.fenrevel.feature.local.home.presentation

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import com.hadisatrio.optional.Optional
import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import nz.co.fenrevel.common.alertables.bodyOrError
import nz.co.fenrevel.feature.search.local.LocalSearchPermissionManager
import nz.co.fenrevel.fenrevel.feature.local.search.util.PermissionState
import nz.co.fenrevel.feature.search.local.config.LocalSearchSubConfig
import nz.co.fenrevel.feature.search.preferences.SearchAppPreferences
import nz.co.fenrevel.location.api.LocationManager
import nz.co.fenrevel.fenrevel.feature.local.search.domain.Position
import nz.co.fenrevel.logging.api.LogUtil
import nz.co.fenrevel.scaffold.Reducible
import nz.co.fenrevel.scaffold.StateObserver
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModel
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate
import nz.co.fenrevel.scaffoldx.livedata.Event
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.search.SearchStripeContent
import nz.co.fenrevel.fenrevel.feature.local.home.domain.CheckLocationServices
import nz.co.fenrevel.fenrevel.feature.local.home.domain.LocalSearchEvent
import nz.co.fenrevel.fenrevel.feature.local.home.domain.LocalSearchState
import nz.co.fenrevel.fenrevel.feature.local.home.domain.LocalSearchSuggestion
import nz.co.fenrevel.fenrevel.feature.local.home.domain.LocalSearchViewEvent
import nz.co.fenrevel.fenrevel.feature.local.home.domain.LocalSearchViewState
import nz.co.fenrevel.fenrevel.feature.local.home.domain.LocationChanged
import nz.co.fenrevel.fenrevel.feature.local.home.domain.LocationServicesStateChanged
import nz.co.fenrevel.fenrevel.feature.local.home.domain.NavigateToSearch
import nz.co.fenrevel.fenrevel.feature.local.home.domain.NearYouLoaded
import nz.co.fenrevel.fenrevel.feature.local.home.domain.NearYouLoading
import nz.co.fenrevel.fenrevel.feature.local.home.domain.NearYouStripeState
import nz.co.fenrevel.fenrevel.feature.local.home.domain.PermissionStateChanged
import nz.co.fenrevel.fenrevel.feature.local.home.domain.QueryChanged
import nz.co.fenrevel.fenrevel.feature.local.home.domain.ReloadRequested
import nz.co.fenrevel.fenrevel.feature.local.home.domain.SearchFocused
import nz.co.fenrevel.fenrevel.feature.local.home.domain.SearchUnfocused
import nz.co.fenrevel.fenrevel.feature.local.home.domain.StartLocationListener
import nz.co.fenrevel.fenrevel.feature.local.home.domain.SuggestedListing
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.api.SearchApi

/**
 * Implements both the view model and its callbacks itself, and hands store and view-state plumbing
 * to ScaffoldStoreViewModelDelegate, built from a Store seeded with a default LocalSearchState and
 * the mapState function in the companion.
 */
@Instrumented
internal class LocalSearchViewModelDelegate(
    private val appConfig: RemoteConfig,
    private val appPreferences: AppPreferences,
    private val wrapper: FenreVelWrapper,
    private val searchPreferences: SearchAppPreferences,
    locationManager: LocationManager,
    permissionsManager: LocalSearchPermissionManager
) : LocalSearchViewModel,
    LocalSearchViewModel.LocalSearchCallbacks,
    ScaffoldStoreViewModel<LocalSearchState, LocalSearchEvent, LocalSearchViewState,
            LocalSearchViewEvent> by ScaffoldStoreViewModelDelegate(
    Store(LocalSearchState()),
    ::mapState
) {

    /**
     * Read once, on first use; when null, the feature counts as disabled and the fallbacks below
     * apply (onboarding limit 1, search radius 40000).
     */
    private val localSearchSubConfig: LocalSearchSubConfig? by lazy {
        appConfig.getSubConfig(LocalSearchSubConfig::class)
    }
    /**
     * Holds the three init subscriptions and every stripe subscription until onCleared.
     */
    private val disposable: CompositeDisposable = CompositeDisposable()
    /**
     * Kept separately so a repeat stripe display can dispose the earlier load before starting a
     * new one.
     */
    private var localSearchStripeDisposable: Disposable? = null

    override val localSearchCallbacks: LocalSearchViewModel.LocalSearchCallbacks
        get() = this

    /**
     * In the permission handler, onPermissionsChanged runs before PermissionStateChanged is sent,
     * so it reads displayOnboarding from the state before this permission change.
     */
    init {
        permissionsManager.permissionState.subscribe {
            onPermissionsChanged(it)
            store.send(PermissionStateChanged(it))
        }.addTo(disposable)

        locationManager.currentLocation.subscribe {
            store.send(LocationChanged(it))
        }.addTo(disposable)

        locationManager.locationServicesEnabled.subscribe {
            store.send(LocationServicesStateChanged(it))
        }.addTo(disposable)
    }

    override val localSearchViewEvent: LiveData<Event<LocalSearchViewEvent>>
        get() = viewEventLiveData

    // The first state has no earlier one, so it stands as its own previous state.
    override val localSearchViewState: LiveData<Pair<LocalSearchViewState, LocalSearchViewState>>
        get() = viewStateStatefulLiveData.map { (oldState, newState) -> (oldState ?: newState) to newState }

    /**
     * Onboarding shows only when all four hold: the feature is enabled, the show count is below
     * the limit, it was never dismissed, and a permission or services prompt is still useful. With
     * no config the limit is 1: count 0 allows it, and after one onOnboardingDisplayed the count
     * is 1 and it stops.
     */
    override fun isOnboardingEnabled(): Boolean {

        if (isLocalSearchEnabled()) {
            val localSearchShowCount = appPreferences.localSearchShowCount
            val onboardingPromptLimit = localSearchSubConfig?.onboardingPromptLimit ?: 1

            if (localSearchShowCount < onboardingPromptLimit &&
                !searchPreferences.localSearchOnboardingDontShowAgain &&
                shouldPromptForPermission()
            ) {
                return true
            }
        }
        return false
    }

    private fun isLocalSearchEnabled(): Boolean =
        localSearchSubConfig?.isEnabled ?: false

    override fun onReloadRequested() {
        store.send(ReloadRequested)
    }

    /**
     * Waits for the first state change whose permission is known, then either loads listings or
     * reports the permission and services status so the stripe can show a prompt instead.
     */
    override fun onNearYouStripeDisplayed() {
        if (isLocalSearchEnabled()) {
            localSearchStripeDisposable?.dispose()
            localSearchStripeDisposable = getStateRx(store)
                .filter { it.permissionState != PermissionState.Unknown }
                .take(1)
                .flatMap {
                    // Compared with true because the flag is nullable; null counts as services
                    // off.
                    if (it.locationServicesEnabled == true &&
                        it.permissionState == PermissionState.Granted
                    ) {
                        // The loading flag is set before the request, and doFinally clears it on
                        // completion, error or disposal alike.
                        store.send(NearYouLoading(true))
                        getListingsNearYou().doFinally { store.send(NearYouLoading(false)) }
                    } else {
                        Observable.just(
                            NearYouLoaded(
                                NearYouStripeState(
                                    permissionState = it.permissionState,
                                    locationServicesEnabled = it.locationServicesEnabled
                                )
                            )
                        )
                    }
                }
                .subscribe(
                    {
                        store.send(it)
                    },
                    {
                        // On error only a log is written; no NearYouLoaded is sent, though
                        // doFinally still clears the loading flag.
                        LogUtil.logException(Log.WARN, "LocalSearchViewModel", it)
                    }
                )
                .addTo(disposable)
        }

        // Sent even when the feature is disabled.
        sendViewEvent(CheckLocationServices)
    }

    /**
     * Uses an empty query, so search_string is left out, while rows and user_initiated are
     * included. The result is marked granted with services on because it is only reached from the
     * branch that checked both.
     */
    private fun getListingsNearYou(): Observable<NearYouLoaded> {
        val locations = getStateRx(store)
            .filter { it.currentLocation is Position.LatLng }
            .map { it.currentLocation as Position.LatLng }
            .observeOn(Schedulers.io())
        // zipWith pairs emissions in order, so the first API instance is matched with the first
        // located state seen after subscription.
        return wrapper.searchApiRx
            .zipWith(locations, BiFunction { api: SearchApi, location: Position.LatLng ->
                api.searchGeneralRx(buildQueryString(location, ""))
            })
            .flatMap { it }
            .bodyOrError()
            .map {
                NearYouLoaded(
                    NearYouStripeState(
                        listings = it.listings?.map {
                            SearchStripeContent.SearchStripeListing(
                                listing = it
                            )
                        },
                        permissionState = PermissionState.Granted,
                        locationServicesEnabled = true,
                        searchQueryId = it.searchQueryId
                    )
                )
            }
    }

    /**
     * Onboarding eligibility is worked out from the current state before the focus event is sent.
     */
    override fun onSearchFocused() {
        store.send(
            SearchFocused(
                isOnboardingEnabled = isOnboardingEnabled()
            )
        )
        sendViewEvent(CheckLocationServices)
    }

    override fun onSearchUnfocused() {
        store.send(SearchUnfocused)
    }

    override fun onOnboardingDisplayed() {
        // This count is what isOnboardingEnabled compares against onboardingPromptLimit.
        appPreferences.localSearchShowCount = appPreferences.localSearchShowCount + 1
    }

    override fun onOnboardingDismissed() {
        searchPreferences.localSearchOnboardingDontShowAgain = true
    }

    /**
     * QueryChanged is sent first so the store holds the query that navigateToSearch later reads.
     */
    override fun onQueryChanged(newQuery: String): Observable<Optional<LocalSearchSuggestion>> {
        store.send(QueryChanged(newQuery))
        val state = store.state

        // A known LatLng is enough on its own: with a cached position but revoked permission,
        // searching still goes ahead. It is not ready only when there is no position and either
        // permission or services are missing.
        val readyForSearching =
            if (state.currentLocation !is Position.LatLng &&
                (state.permissionState != PermissionState.Granted ||
                        state.locationServicesEnabled != true)
            ) {
                false
            } else {
                true
            }

        // Disabled yields a single absent value. Ready with no onboarding searches at once.
        // Otherwise absent is emitted first, then the search starts at the first later state with
        // permission granted and services on.
        return when {
            !isLocalSearchEnabled() -> Observable.just(Optional.absent())
            !state.displayOnboarding && readyForSearching ->
                getLocalSearchSuggestionRx(newQuery)
            else -> {
                getStateRx(store)
                    .filter {
                        it.permissionState == PermissionState.Granted &&
                            it.locationServicesEnabled == true
                    }
                    .take(1)
                    .flatMap { getLocalSearchSuggestionRx(newQuery) }
                    .startWith(Optional.absent())
            }
        }
    }

    override fun onSuggestionClicked() {
        navigateToSearch()
    }

    override fun onViewAllClicked() {
        navigateToSearch()
    }

    /**
     * Nothing is sent without a LatLng position. With forSuggestion false, the rows and
     * user_initiated parameters are dropped.
     */
    private fun navigateToSearch() {
        (store.state.currentLocation as? Position.LatLng)?.let { location ->
            sendViewEvent(
                NavigateToSearch(
                    buildQueryString(
                        location = location,
                        query = store.state.query,
                        forSuggestion = false
                    )
                )
            )
        }
    }

    private fun onPermissionsChanged(permissionState: PermissionState) {
        //user declined permissions while onboarding was shown
        if (store.state.displayOnboarding && permissionState == PermissionState.NotGranted) {
            searchPreferences.localSearchOnboardingDontShowAgain = true
        } else {
            //only start listening once permission is granted
            if (permissionState == PermissionState.Granted) {
                sendViewEvent(StartLocationListener)
            }
        }
    }

    /**
     * The request is subscribed one second late, and a loading suggestion for the query is emitted
     * first. Errors are logged and become absent. Listings without a picture are dropped and at
     * most 5 are kept: of 10 rows with 3 missing pictures, 5 of the other 7 remain. If every
     * listing lacks a picture, the result is a suggestion with an empty list, not absent.
     */
    private fun getLocalSearchSuggestionRx(query: String):
            io.reactivex.Observable<com.hadisatrio.optional.Optional<LocalSearchSuggestion>> {
        val locations = getStateRx(store)
            .filter { it.currentLocation is Position.LatLng }
            .map { it.currentLocation as Position.LatLng }
            .observeOn(Schedulers.io())
        return wrapper.searchApiRx
            .zipWith(
                locations,
                BiFunction { api: SearchApi, location: Position.LatLng ->
                    api.searchGeneralRx(
                        buildQueryString(location, query)
                    )
                })
            //delay the request by a second
            .flatMap { searchRx ->
                searchRx.delaySubscription(1, TimeUnit.SECONDS)
            }
            .bodyOrError()
            .cache()
            //emit empty if there was no result
            //otherwise emit up to 5 listings that have a picture
            .map {
                if (it.listings.isEmpty()) {
                    Optional.absent()
                } else {
                    Optional.of(
                        LocalSearchSuggestion(
                            loading = false,
                            query = query,
                            results = it
                                .listings
                                .filter { listing -> listing.pictureHref != null }
                                .take(5)
                                .map { listing -> SuggestedListing(listing.pictureHref!!) }
                        )
                    )
                }
            }
            .startWith(Optional.of(LocalSearchSuggestion.loading(query)))
            .onErrorResumeNext(Function { error: Throwable ->
                LogUtil.logException(Log.WARN, "LocalSearchViewModel", "Error when retrieving listings", error)
                io.reactivex.Observable.just(Optional.absent())
            })
    }

    /**
     * listOfNotNull drops the null entries, and every value is turned into a string. Example:
     * query "bike", no config, forSuggestion true gives search_string=bike, user_latitude and
     * user_longitude as text, search_radius="40000", shipping_method=Pickup, rows="10",
     * user_initiated="false". An empty query leaves out search_string.
     */
    private fun buildQueryString(
        location: Position.LatLng,
        query: String,
        forSuggestion: Boolean = true
    ): HashMap<String, String> =
        listOfNotNull(
            if (query.isNotEmpty()) "search_string" to query else null,
            "user_latitude" to location.latitude,
            "user_longitude" to location.longitude,
            "search_radius" to (localSearchSubConfig?.defaultSearchRadius ?: 40000),
            "shipping_method" to "Pickup",
            if (forSuggestion) {
                "rows" to 10
            } else {
                null
            },
            if (forSuggestion) {
                "user_initiated" to false
            } else {
                null
            }
        ).toMap().mapValuesTo(HashMap<String, String>()) { it.value.toString() }

    /**
     * True when permission is neither granted nor permanently denied, or when services are not on
     * (null included). PermanentlyDenied with services on gives false; PermanentlyDenied with
     * services off gives true.
     */
    private fun shouldPromptForPermission(): Boolean {
        return with(store.state) {
            (permissionState != PermissionState.Granted &&
                    permissionState != PermissionState.PermanentlyDenied) ||
                    locationServicesEnabled != true
        }
    }

    /**
     * Registration with the store happens on the main thread because of subscribeOn.
     */
    private fun <State : Reducible<Event, State>, Event> getStateRx(
        store: Store<State, Event>
    ): Observable<State> {
        // Wraps store observation as a cold stream; disposing it removes the observer from the
        // store. The stream emits only on state changes, so it waits for the next change rather
        // than replaying the current state.
        return Observable.create<State> { emitter ->
            val observer = object : StateObserver<State> {
                override fun stateChanged(
                    oldState: State?,
                    newState: State
                ) {
                    // Guards against emitting after the subscriber has disposed but before the
                    // observer has been removed.
                    if (!emitter.isDisposed) {
                        emitter.onNext(newState)
                    }
                }
            }
            store.observe(observer)
            emitter.setCancellable { store.removeObserver(observer) }
        }.subscribeOn(AndroidSchedulers.mainThread())
    }

    /**
     * clear disposes every collected subscription, the stripe load included, and leaves the
     * container usable.
     */
    override fun onCleared() {
        disposable.clear()
    }

    companion object {
        /**
         * A null services flag counts as off here too, so shouldLinkToSettings is true unless
         * services are known to be on.
         */
        fun mapState(state: LocalSearchState): LocalSearchViewState {
            return LocalSearchViewState(
                displayOnboarding = state.displayOnboarding,
                shouldLinkToSettings = state.locationServicesEnabled != true,
                nearYouStripeState = state.nearYouStripeState
            )
        }
    }
}
