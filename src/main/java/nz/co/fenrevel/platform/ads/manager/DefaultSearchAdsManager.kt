/*
 * Decides which ads appear on search result pages and the watchlist by sending events into a Store
 * of SearchAdsState. The store's observer turns every state change into a SearchAdViewEvent on
 * adsViewEventLiveData. onSearchStarted picks ad types from config and sends SearchStarted, then
 * looks up category targeting on an IO thread and sends TargetingResults on the main thread.
 * onSearchPageResults marks the first and last pages, and getLoadedAd and the read-only properties
 * read the current state. While an enabled accessibility manager is set, the search, page and
 * watchlist entry points return before sending anything to the store.
 */
package nz.co.fenrevel.platform.ads.manager

import android.view.accessibility.AccessibilityManager
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.MutableLiveData
import com.fasterxml.jackson.databind.ObjectMapper
import com.hadisatrio.optional.Optional
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.runBlocking
import nz.co.fenrevel.fenrevel.feature.advertising.targeting.TargetingRepository
import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.categorymanager.api.model.Category
import nz.co.fenrevel.fenrevel.feature.advertising.search.domain.SearchAd
import nz.co.fenrevel.fenrevel.feature.advertising.search.presentation.SearchAdsManager
import nz.co.fenrevel.fenrevel.config.subconfig.AdsSubConfig
import nz.co.fenrevel.fenrevel.feature.advertising.search.domain.FirstPageResults
import nz.co.fenrevel.fenrevel.feature.advertising.search.domain.LastPageResults
import nz.co.fenrevel.search.api.model.domain.SearchAdType
import nz.co.fenrevel.fenrevel.feature.advertising.search.domain.SearchAdTypeInfo
import nz.co.fenrevel.fenrevel.feature.advertising.search.presentation.SearchAdViewEvent
import nz.co.fenrevel.fenrevel.feature.advertising.search.domain.SearchAdsEvent
import nz.co.fenrevel.fenrevel.feature.advertising.search.domain.SearchStarted
import nz.co.fenrevel.fenrevel.feature.advertising.search.domain.TargetingResults
import nz.co.fenrevel.fenrevel.feature.advertising.search.domain.WatchlistStarted
import nz.co.fenrevel.search.api.model.presentation.SearchResultAd
import nz.co.fenrevel.fenrevel.feature.advertising.search.domain.SearchAdsState
import nz.co.fenrevel.fenrevel.feature.advertising.search.data.BottomAdParser
import nz.co.fenrevel.fenrevel.feature.advertising.search.data.SearchAdsParser
import nz.co.fenrevel.fenrevel.feature.advertising.search.presentation.SearchAdsStateObserver
import nz.co.fenrevel.fenrevel.feature.advertising.search.presentation.toSearchResultAd
import nz.co.fenrevel.fenrevel.audience.AudienceDebugLogger
import nz.co.fenrevel.fenrevel.audience.AudienceDiagnosticEvent
import nz.co.fenrevel.preferences.api.AppPreferences
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.search.info.api.SearchInfo
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.response.AdDemographicTargetingResponse
import nz.co.fenrevel.wrapper.model.response.AdTargetingResponse
import nz.co.fenrevel.wrapper.model.response.SearchResponse

/**
 * Manager that is responsible for loading ads for search results.
 */
class DefaultSearchAdsManager(
    private val wrapper: FenreVelWrapper,
    private val targetingRepository: TargetingRepository,
    private val categoryManager: CategoryManager,
    private val adsConfig: AdsSubConfig,
    private val audienceDebugLogger: AudienceDebugLogger,
    private val appPreferences: AppPreferences,
    private val sessionManager: SessionManager,
    mapper: ObjectMapper
) : SearchAdsManager {

    /**
     * Stays null until setAccessibilityManager is called; while it is null, accessibility never
     * blocks ads.
     */
    private var accessibilityManager: AccessibilityManager? = null

    override val adsViewEventLiveData: MutableLiveData<SearchAdViewEvent> = MutableLiveData()

    private val disposables = CompositeDisposable()
    /**
     * Holds the single ads state: every entry point sends events here, and every read goes through
     * adsStore.state.
     */
    private val adsStore = Store(SearchAdsState())

    private val adsParser = SearchAdsParser()
    private val bottomAdParser = BottomAdParser(adsConfig, mapper)

    /**
     * The order matters because onSearchStarted takes the first config that yields ad types:
     * marketplace, motors, property, then jobs, with searchFirstPageAdsAll appended last as the
     * fallback.
     */
    private val expAdConfigs = listOf(
            adsConfig.searchFirstPageAdsMarketplace,
            adsConfig.searchFirstPageAdsMotors,
            adsConfig.searchFirstPageAdsProperty,
            adsConfig.searchFirstPageAdsJobs
    )

    init {
        // Maps every state change of the store to a view event.
        adsStore.observe(SearchAdsStateObserver(adsStore, adsViewEventLiveData))
    }

    fun getAccessibilityManager(): AccessibilityManager? = accessibilityManager

    override fun setAccessibilityManager(accessibilityManager: AccessibilityManager?) {
        this.accessibilityManager = accessibilityManager
    }

    override fun onSearchStarted(searchInfo: SearchInfo<*>, enableBannerAds: Boolean, enableVideoAds: Boolean) {
        accessibilityManager
            ?.takeIf { it.isEnabled }
            ?.let {
                audienceDebugLogger.log(AudienceDiagnosticEvent.AccessibilityEnabled)

                return
            }

        if (!enableBannerAds) {
            audienceDebugLogger.log(AudienceDiagnosticEvent.SearchBannerDisabled)
        }
        if (!enableVideoAds) {
            audienceDebugLogger.log(AudienceDiagnosticEvent.SearchVideoDisabled)
        }

        // Disposes the targeting subscription of any earlier search, so an older category's
        // targeting cannot arrive after this search's SearchStarted.
        disposables.clear()

        // The first config that yields any ad types for the category wins.
        val types = expAdConfigs.plus(adsConfig.searchFirstPageAdsAll)
            .filter { it.isNotEmpty() }
            .firstNotNullOfOrNull {
                // An empty parse result becomes null, so the next config is tried. For example, if
                // the motors config yields nothing for the category but property yields two types,
                // the property types are used; if no config yields any, the list is empty.
                adsParser.parse(it, searchInfo.category).takeIf { parsed -> parsed.isNotEmpty() } as List<SearchAdTypeInfo>?
            } ?: emptyList()

        val bottomAd = bottomAdParser.parseType(searchInfo.category)

        adsStore.send(SearchStarted(types, enableBannerAds, adsConfig.searchBottomAdEnabled, bottomAd, enableVideoAds))

        // An absent category is filtered out, so no targeting request is made. concatMap keeps
        // responses in request order, and the empty error handler means a failed request sends no
        // TargetingResults.
        getCategoryById(searchInfo.category)
            .filter { it.isPresent }
            .concatMap { targetingRepository.getSearchTargeting(it.get().id.toString(), searchInfo.queryMap).toObservable() }
            .subscribe({ newTargeting ->
                adsStore.send(
                        TargetingResults(
                                newTargeting
                        )
                )
            }, { })
            .addTo(disposables)
    }

    /**
     * Just offloading the work to a different thread.
     *
     * @param categoryId the category ID to check for.
     * @return the results in an [Optional].
     */
    private fun getCategoryById(categoryId: String): Observable<Optional<Category>> {
        return Observable.just(categoryId)
                .map {
                    // The category is looked up by mcat on the IO scheduler, and a null result
                    // becomes an empty Optional. Results are observed on the main thread, so store
                    // events from the subscription are sent there.
                    Optional.ofNullable(categoryManager.blockingGetCategoryByMcat(it))
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun onSearchPageResults(searchResponse: SearchResponse) {
        // No ads are handled while accessibility is enabled.
        accessibilityManager
            ?.takeIf { it.isEnabled }
            ?.let {
                return
            }

        // Only page 1 carries the total count and canonical path into the store.
        if (searchResponse.page == 1) {
            adsStore.send(FirstPageResults(searchResponse.totalCount, searchResponse.canonicalPath))
        }

        if (searchResponse.isLastPage()) {
            adsStore.send(LastPageResults)
        }
    }

    /**
     * Page 1 is last when it holds every result: 20 listings with totalCount 20 gives true, but
     * zero listings gives false even when totalCount is 0. A later page is last only when it comes
     * back empty. Page numbers below 1 give false.
     */
    private fun SearchResponse.isLastPage(): Boolean {
        return when {
            page == 1 -> listings.isNotEmpty() && totalCount == listings.size
            page > 1 -> listings.isEmpty()
            else -> false
        }
    }

    /**
     * Looks in the positioned first-page ads first, then the bottom ad, then the watchlist ad. The
     * first ad whose id matches is returned, or null when none matches.
     */
    override fun getLoadedAd(id: String): SearchAd? {
        val state = adsStore.state

        val pageResult = state.positionAdMap.filter { id == it.value.id }.values.firstOrNull()

        if (pageResult != null) {
            return pageResult
        }

        // When bottomAd is null, it?.id is null and never equals the non-null id, so this also
        // yields null.
        val bottomAdResults = state.bottomAd.takeIf { it?.id == id }

        if (bottomAdResults != null) {
            return bottomAdResults
        }

        return state.watchlistAd?.takeIf { id == it.id }
    }

    /**
     * Rebuilt from the current state on each access; keys are the positions of the ads on the
     * page.
     */
    override val firstPageAds: Map<Int, SearchResultAd> get() {
        return adsStore.state.positionAdMap
            .mapValues {
                SearchResultAd(it.value.id, it.value.type)
            }
    }

    override val bottomAd: SearchResultAd? get() {
        return adsStore.state.bottomAd?.toSearchResultAd()
    }

    override fun onWatchlistStarted(adsEnabled: Boolean) {
        accessibilityManager
            ?.takeIf { it.isEnabled }
            ?.let {
                audienceDebugLogger.log(AudienceDiagnosticEvent.AccessibilityEnabled)

                return
            }

        // The gates run in order: accessibility, then the caller's flag, then the per-member
        // config. Each logs its own diagnostic event and returns before anything is sent to the
        // store.
        if (!adsEnabled) {
            audienceDebugLogger.log(AudienceDiagnosticEvent.WatchlistAdDisabledBelowOreoVersion)

            return
        }

        // The member id is null when the session has no summary, and it is passed on as null.
        if (!adsConfig.isWatchlistAdEnabledForUser(sessionManager.summary?.memberId)) {
            audienceDebugLogger.log(AudienceDiagnosticEvent.WatchlistAdFlagDisabled)

            return
        }

        val ad = SearchAdType.DYNAMIC

        adsStore.send(WatchlistStarted(ad, adsConfig.isWatchlistAdEnabledForUser(sessionManager.summary?.memberId)))

        // Watchlist targeting is built here rather than requested, with a fixed ad unit path plus
        // any stored demographic parameters.
        val response = AdTargetingResponse().apply {
            adUnitPath = "/YOUR_AD_NETWORK_CODE/tm-app/watchlist"
        }

        // Blocks the calling thread until the preferences read finishes, so TargetingResults below
        // already holds the demographic parameters. If nothing is stored, the parameters stay as
        // AdTargetingResponse created them.
        runBlocking {
            appPreferences.getObject(KEY_DEMOGRAPHIC_TARGETING_PARAMETERS, AdDemographicTargetingResponse::class.java)
                ?.targetingParameters
                ?.let(response.targetingParameters::putAll)
        }

        adsStore.send(TargetingResults(response))
    }

    override val watchlistAd: SearchResultAd? get() {
        return adsStore.state.watchlistAd?.toSearchResultAd()
    }

    /**
     * Only disposes pending targeting work; the store state and adsViewEventLiveData keep their
     * values. CompositeDisposable.clear also leaves the container usable for the next search.
     */
    override fun clear() {
        disposables.clear()
    }

    companion object {
        /**
         * The preference entry that holds the demographic targeting response as a string;
         * onWatchlistStarted reads it back as AdDemographicTargetingResponse through getObject.
         */
        val KEY_DEMOGRAPHIC_TARGETING_PARAMETERS: Preferences.Key<String> = stringPreferencesKey("DEMOGRAPHIC_TRACKING_PARAMETERS")
    }
}
