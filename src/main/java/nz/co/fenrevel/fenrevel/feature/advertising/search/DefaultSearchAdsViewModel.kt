/*
 * Drives the ads shown in search results and the watchlist by sending events into a Store of
 * SearchAdsState, whose SearchAdsStateObserver turns state changes into view events on
 * adsViewEventLiveData. A search begins with onSearchStarted, which sends the parsed first-page ad
 * slots and bottom-ad type and then loads category targeting asynchronously. onSearchPageResults
 * follows with first-page and last-page signals. The getters read the ads from the current store
 * state. Each of the three event entry points returns early while accessibility is enabled.
 */
package nz.co.fenrevel.fenrevel.feature.advertising.search

import android.view.accessibility.AccessibilityManager

import androidx.lifecycle.MutableLiveData

import com.fasterxml.jackson.databind.ObjectMapper

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.search.api.model.domain.SearchAdType
import nz.co.fenrevel.search.api.model.presentation.SearchResultAd
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.audience.AudienceDebugLogger
import nz.co.fenrevel.fenrevel.audience.AudienceDiagnosticEvent
import nz.co.fenrevel.fenrevel.config.subconfig.AdsSubConfig
import nz.co.fenrevel.fenrevel.feature.advertising.search.data.BottomAdParser
import nz.co.fenrevel.fenrevel.feature.advertising.search.data.SearchAdsParser
import nz.co.fenrevel.fenrevel.feature.advertising.search.domain.FirstPageResults
import nz.co.fenrevel.fenrevel.feature.advertising.search.domain.LastPageResults
import nz.co.fenrevel.fenrevel.feature.advertising.search.domain.SearchAd
import nz.co.fenrevel.fenrevel.feature.advertising.search.domain.SearchAdsEvent
import nz.co.fenrevel.fenrevel.feature.advertising.search.domain.SearchAdsState
import nz.co.fenrevel.fenrevel.feature.advertising.search.domain.SearchStarted
import nz.co.fenrevel.fenrevel.feature.advertising.search.domain.TargetingResults
import nz.co.fenrevel.fenrevel.feature.advertising.search.domain.WatchlistStarted
import nz.co.fenrevel.fenrevel.feature.advertising.search.presentation.SearchAdViewEvent
import nz.co.fenrevel.fenrevel.feature.advertising.search.presentation.SearchAdsStateObserver
import nz.co.fenrevel.fenrevel.feature.advertising.search.presentation.toSearchResultAd
import nz.co.fenrevel.fenrevel.feature.advertising.search.presentation.SearchAdsViewModel
import nz.co.fenrevel.fenrevel.feature.advertising.targeting.TargetingRepository
import nz.co.fenrevel.fenrevel.feature.store.data.repository.CategoryRepository
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences
import nz.co.fenrevel.fenrevel.util.isLastPage
import nz.co.fenrevel.search.info.api.SearchInfo
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.response.AdTargetingResponse
import nz.co.fenrevel.wrapper.model.response.SearchResponse

class DefaultSearchAdsViewModel(
    private val wrapper: FenreVelWrapper,
    private val targetingRepository: TargetingRepository,
    private val categoryRepository: CategoryRepository,
    private val adsConfig: AdsSubConfig,
    private val audienceDebugLogger: AudienceDebugLogger,
    private val appPreferences: AppPreferences,
    private val sessionManager: SessionManager,
    mapper: ObjectMapper
) : SearchAdsViewModel {

    /**
     * Null until setAccessibilityManager is called; while null, the accessibility checks evaluate
     * false and ads proceed normally.
     */
    private var accessibilityManager: AccessibilityManager? = null
    override val adsViewEventLiveData: MutableLiveData<SearchAdViewEvent> = MutableLiveData()

    /**
     * Holds only the targeting subscription; it is cleared on each new search and in clear(), so a
     * previous search's targeting cannot be delivered after a newer search has started.
     */
    private val disposables = CompositeDisposable()
    private val adsStore: Store<SearchAdsState, SearchAdsEvent> = Store(SearchAdsState())

    private val adsParser = SearchAdsParser()
    private val bottomAdParser = BottomAdParser(adsConfig, mapper)

    /**
     * Vertical-specific first-page ad configs, tried in this order before the catch-all
     * searchFirstPageAdsAll appended in onSearchStarted.
     */
    private val expAdConfigs = listOf(
        adsConfig.searchFirstPageAdsMarketplace,
        adsConfig.searchFirstPageAdsMotors,
        adsConfig.searchFirstPageAdsProperty,
        adsConfig.searchFirstPageAdsJobs
    )

    init {
        // Registered once at construction, so every later state change reaches
        // adsViewEventLiveData.
        adsStore.observe(SearchAdsStateObserver(adsStore, adsViewEventLiveData))
    }

    override fun onSearchStarted(
        searchInfo: SearchInfo<*>,
        enableBannerAds: Boolean,
        enableVideoAds: Boolean
    ) {
        // With accessibility on, no SearchStarted is sent and no targeting is loaded, so the store
        // keeps whatever state an earlier search left.
        if (accessibilityManager?.isEnabled == true) {
            audienceDebugLogger.log(AudienceDiagnosticEvent.AccessibilityEnabled)
            return
        }

        // The disabled flags are only logged here; they are still passed into SearchStarted, which
        // carries them into the store.
        if (!enableBannerAds) {
            audienceDebugLogger.log(AudienceDiagnosticEvent.SearchBannerDisabled)
        }
        if (!enableVideoAds) {
            audienceDebugLogger.log(AudienceDiagnosticEvent.SearchVideoDisabled)
        }

        // Drops any targeting request still pending from the previous search before starting this
        // one.
        disposables.clear()
        val adConfigs = (expAdConfigs + adsConfig.searchFirstPageAdsAll).filter { it.isNotEmpty() }
        // The first config whose parse gives a non-empty list wins and later configs are not
        // parsed; e.g. if the motors config parses to nothing for this category but the property
        // config gives two slots, those two are used. If every config parses empty, the list is
        // empty.
        val startAdsList =
            adConfigs.firstNotNullOfOrNull { adsParser.parse(it, searchInfo.category).ifEmpty { null } }
                ?: emptyList()
        val bottomAdType = bottomAdParser.parseType(searchInfo.category)
        adsStore.send(
            SearchStarted(
                firstPageAdInfo = startAdsList,
                firstPageBannersEnabled = enableBannerAds,
                lastPageAdEnabled = adsConfig.searchBottomAdEnabled,
                lastPageAdType = bottomAdType,
                videoAdsEnabled = enableVideoAds
            )
        )

        // Load the search targeting for the searched category
        categoryRepository.getCategoryById(searchInfo.category)
            .concatMap { category ->
                targetingRepository
                    .getSearchTargeting(category.get().id.toString(), searchInfo.queryMap)
                    .toObservable()
            }
            .subscribe({ adTargeting -> adsStore.send(TargetingResults(adTargeting)) }, { })
            .addTo(disposables)
    }

    /**
     * Unlike the other entry points, this early return logs nothing.
     */
    override fun onSearchPageResults(searchResponse: SearchResponse) {
        // Skip processing if accessibility is enabled
        if (accessibilityManager?.isEnabled == true) {
            return
        }

        // A response that is both page 1 and the last page sends FirstPageResults and then
        // LastPageResults, in that order.
        if (searchResponse.page == 1) {
            adsStore.send(FirstPageResults(searchResponse.totalCount, searchResponse.canonicalPath))
        }
        if (searchResponse.isLastPage) {
            adsStore.send(LastPageResults)
        }
    }

    /**
     * Rebuilt from the current state on every read, mapping each position to a SearchResultAd
     * built from the ad's id and type.
     */
    override val firstPageAds: Map<Int, SearchResultAd> get() {
        return adsStore.state.positionAdMap
            .map { (key, value) -> key to SearchResultAd(value.id, value.type) }
            .toMap()
    }

    override fun getLoadedAd(id: String): SearchAd? {
        // Looks up first-page ads, then the bottom ad, then the watchlist ad, returning the first
        // whose id matches, or null if none does.
        val positionAdMap = adsStore.state.positionAdMap.filterValues { id == it.id }
        return positionAdMap.values.firstOrNull()
            ?: adsStore.state.bottomAd?.let { if (id == it.id) it else null }
            ?: adsStore.state.watchlistAd?.let { if (id == it.id) it else null }
    }

    override val bottomAd: SearchResultAd? get() {
        return adsStore.state.bottomAd?.toSearchResultAd()
    }

    override fun onWatchlistStarted(adsEnabled: Boolean) {
        if (accessibilityManager?.isEnabled == true) {
            audienceDebugLogger.log(AudienceDiagnosticEvent.AccessibilityEnabled)
            return
        }

        if (adsEnabled) {
            // The member id is null when the session has no summary; the flag passed to
            // WatchlistStarted below repeats this same check.
            if (adsConfig.isWatchlistAdEnabledForUser(sessionManager.summary?.memberId)) {
                adsStore.send(
                    WatchlistStarted(
                        watchlistAdType = SearchAdType.DYNAMIC,
                        watchlistAdEnabled = adsConfig.isWatchlistAdEnabledForUser(
                            sessionManager.summary?.memberId
                        )
                    )
                )

                // Watchlist targeting is built locally rather than fetched: a fixed ad unit path
                // plus any stored demographic targeting parameters, which are copied in only when
                // present.
                val adTargettingResponse = AdTargetingResponse()
                adTargettingResponse.adUnitPath = "/NETWORK_CODE/tm-app/watchlist"
                appPreferences.demographicTargetingParameters?.targetingParameters?.let { params ->
                    adTargettingResponse.targetingParameters.putAll(params)
                }

                // Sent in the same call right after WatchlistStarted, so the store receives the
                // watchlist ad type before its targeting.
                adsStore.send(TargetingResults(adTargettingResponse))
            } else {
                audienceDebugLogger.log(AudienceDiagnosticEvent.WatchlistAdFlagDisabled)
            }
        } else {
            // Reached whenever the caller passes adsEnabled as false.
            audienceDebugLogger.log(AudienceDiagnosticEvent.WatchlistAdDisabledBelowOreoVersion)
        }
    }

    override val watchlistAd: SearchResultAd? get() {
        return adsStore.state.watchlistAd?.toSearchResultAd()
    }

    /**
     * Only disposes the pending targeting subscription; the store state and its observer are left
     * as they are.
     */
    override fun clear() {
        disposables.clear()
    }

    fun getAccessibilityManager(): AccessibilityManager? {
        return accessibilityManager
    }

    /**
     * Must be set before the event methods are called for their accessibility check to take
     * effect.
     */
    override fun setAccessibilityManager(accessibilityManager: AccessibilityManager?) {
        this.accessibilityManager = accessibilityManager
    }

    companion object
}
