/*
 * Turns search and watchlist lifecycle calls into events for a single Store, and an observer on
 * that store publishes view events through LiveData. A search first picks an ad layout from the
 * config strings and sends SearchStarted. It then fetches category targeting in the background and
 * sends TargetingResults. Later page responses add the listing count and the last-page signal. The
 * getters only read the store's current state, and clear cancels any pending targeting request.
 * When the accessibility manager reports enabled, the search and watchlist entry points return
 * early without sending events.
 */
package nz.co.fenrevel.fenrevel.feature.advertising.search

import android.view.accessibility.AccessibilityManager
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.MutableLiveData
import com.fasterxml.jackson.databind.ObjectMapper
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import kotlinx.coroutines.runBlocking
import nz.co.fenrevel.fenrevel.feature.advertising.targeting.TargetingRepository
import nz.co.fenrevel.preferences.api.AppPreferences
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
import nz.co.fenrevel.fenrevel.feature.advertising.search.domain.SearchAdTypeInfo
import nz.co.fenrevel.fenrevel.feature.advertising.search.domain.SearchAdsEvent
import nz.co.fenrevel.fenrevel.feature.advertising.search.domain.SearchAdsState
import nz.co.fenrevel.fenrevel.feature.advertising.search.domain.SearchStarted
import nz.co.fenrevel.fenrevel.feature.advertising.search.domain.TargetingResults
import nz.co.fenrevel.fenrevel.feature.advertising.search.domain.WatchlistStarted
import nz.co.fenrevel.fenrevel.feature.advertising.search.presentation.SearchAdViewEvent
import nz.co.fenrevel.fenrevel.feature.advertising.search.presentation.SearchAdsManager
import nz.co.fenrevel.fenrevel.feature.advertising.search.presentation.SearchAdsStateObserver
import nz.co.fenrevel.fenrevel.feature.advertising.search.presentation.toSearchResultAd
import nz.co.fenrevel.fenrevel.feature.store.data.repository.CategoryRepository
import nz.co.fenrevel.fenrevel.util.isLastPage
import nz.co.fenrevel.search.info.api.SearchInfo
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.response.AdDemographicTargetingResponse
import nz.co.fenrevel.wrapper.model.response.AdTargetingResponse
import nz.co.fenrevel.wrapper.model.response.SearchResponse

/**
 * Loosely follows a UDF pattern, wherein ads requests and results are translated through
 * [Store] events ([SearchAdsEvent], [SearchAdsState] ).
 *
 * Externally, this class exposes [adsViewEventLiveData] and [getFirstPageAds]. Clients of this
 * class should observe [adsViewEventLiveData] for [SearchAdViewEvent]s. Upon receiving a
 * [SearchAdViewEvent], clients should call [getFirstPageAds] to retrieve the positional ad data
 * required to populate their search adapters.
 */
class DefaultSearchAdsManager(
    private val wrapper: FenreVelWrapper,
    private val targetingRepository: TargetingRepository,
    private val categoryRepository: CategoryRepository,
    private val adsConfig: AdsSubConfig,
    private val audienceDebugLogger: AudienceDebugLogger,
    private val appPreferences: AppPreferences,
    private val sessionManager: SessionManager,
    mapper: ObjectMapper
) : SearchAdsManager {

    /**
     * Null counts as "not enabled", because every check compares isEnabled with true.
     */
    var accessibilityManager: AccessibilityManager? = null
        private set

    override fun setAccessibilityManager(accessibilityManager: AccessibilityManager?) {
        this.accessibilityManager = accessibilityManager
    }

    /**
     * [LiveData] field, when updated, indicating the ads have been updated and
     * that listeners should request the corresponding ad data.
     * See [SearchAdViewEvent] for more info.
     */
    override val adsViewEventLiveData = MutableLiveData<SearchAdViewEvent>()

    /**
     * Holds the category-targeting subscription of the current search; it is cleared at the start
     * of each search and in clear().
     */
    private val disposables = CompositeDisposable()
    /**
     * The only holder of ad state; every getter below reads from it, and it starts from a default
     * SearchAdsState.
     */
    private val adsStore: Store<SearchAdsState, SearchAdsEvent> = Store(SearchAdsState())
    private val adsParser = SearchAdsParser()
    private val bottomAdParser = BottomAdParser(adsConfig, mapper)

    /**
     * See [AdsSubConfig.searchFirstPageAdsAll] comment.
     */
    private val expAdConfigs = listOf(
        adsConfig.searchFirstPageAdsMarketplace,
        adsConfig.searchFirstPageAdsMotors,
        adsConfig.searchFirstPageAdsProperty,
        adsConfig.searchFirstPageAdsJobs
    )

    init {
        // Registered at construction so that every event sent later reaches the observer that
        // posts to adsViewEventLiveData.
        adsStore.observe(SearchAdsStateObserver(adsStore, adsViewEventLiveData))
    }

    override fun onSearchStarted(
        searchInfo: SearchInfo<*>,
        enableBannerAds: Boolean,
        enableVideoAds: Boolean
    ) {
        // Returns before disposables are cleared, so the store state and any earlier subscription
        // are left as they were.
        if (accessibilityManager?.isEnabled == true) {
            audienceDebugLogger.log(AudienceDiagnosticEvent.AccessibilityEnabled)
            return
        }
        // The disabled flags only log here; the search still proceeds, and the flags are passed
        // into SearchStarted.
        if (!enableBannerAds) {
            audienceDebugLogger.log(AudienceDiagnosticEvent.SearchBannerDisabled)
        }

        if (!enableVideoAds) {
            audienceDebugLogger.log(AudienceDiagnosticEvent.SearchVideoDisabled)
        }

        // Cancels the previous search's targeting request, so its result cannot be sent after this
        // search's SearchStarted.
        disposables.clear()

        // Candidates are tried in order: marketplace, motors, property, jobs, then all, with empty
        // strings dropped. For example, if marketplace is empty and motors parses to a non-empty
        // list for this category, the motors list is used. If no candidate yields one, the result
        // is an empty list.
        val adString = (expAdConfigs + adsConfig.searchFirstPageAdsAll)
            .filter { it.isNotEmpty() }
            .let {
                getFirstAdString(it, searchInfo)
            } ?: emptyList()

        val bottomAdType = bottomAdParser.parseType(searchInfo.category)
        adsStore.send(
            SearchStarted(
                adTypes = adString,
                isAdGranularEnabled = enableBannerAds,
                isBottomAdEnabled = adsConfig.searchBottomAdEnabled,
                bottomAdType = bottomAdType,
                isAdVideoEnabled = enableVideoAds
            )
        )

        // The category is resolved first, and its id keys the targeting request; the empty error
        // handler means a failure sends no TargetingResults.
        categoryRepository.getCategoryById(searchInfo.category)
            .concatMap { category ->
                targetingRepository
                    .getSearchTargeting(category.get().id.toString(), searchInfo.queryMap)
                    .toObservable()
            }
            .subscribe({
                adsStore.send(TargetingResults(it))
            }, { }).addTo(disposables)
    }

    /**
     * Being a sequence, parsing stops at the first non-empty result; null parses are skipped, and
     * null is returned if nothing qualifies.
     */
    private fun getFirstAdString(
        originalAdStrings: List<String>,
        searchInfo: SearchInfo<*>
    ): List<SearchAdTypeInfo>? = originalAdStrings.asSequence()
        .mapNotNull { adsParser.parse(it, searchInfo.category) }
        .firstOrNull { it.isNotEmpty() }

    override fun onSearchPageResults(searchResponse: SearchResponse) {
        if (accessibilityManager?.isEnabled == true) {
            return
        }
        // A single response can be both page 1 and the last page, in which case FirstPageResults
        // is sent before LastPageResults.
        if (searchResponse.page == 1) {
            adsStore.send(
                FirstPageResults(
                    listingCount = searchResponse.totalCount,
                    searchPath = searchResponse.canonicalPath
                )
            )
        }
        if (searchResponse.isLastPage) {
            adsStore.send(LastPageResults)
        }
    }

    /**
     * Maps each position to a SearchResultAd carrying only id and type; the map is empty until the
     * state has positioned ads.
     */
    override fun getFirstPageAds(): Map<Int, SearchResultAd> =
        adsStore
            .state
            .positionAdMap
            .mapValues { SearchResultAd(it.value.id, it.value.type) }

    /**
     * Looks in positional ads, then the bottom ad, then the watchlist ad; the first id match wins,
     * and null means no match.
     */
    override fun getLoadedAd(id: String): SearchAd? {
        return adsStore
            .state
            .positionAdMap
            .filterValues { id == it.id }
            .values
            .firstOrNull()
            ?: adsStore.state.bottomAd?.takeIf { id == it.id }
                ?: adsStore.state.watchlistAd?.takeIf { id == it.id }
    }

    override fun getBottomAd(): SearchResultAd? =
        adsStore.state.bottomAd?.toSearchResultAd()

    override fun onWatchlistStarted(adsEnabled: Boolean) {
        if (accessibilityManager?.isEnabled == true) {
            audienceDebugLogger.log(AudienceDiagnosticEvent.AccessibilityEnabled)
            return
        }
        if (!adsEnabled) {
            audienceDebugLogger.log(AudienceDiagnosticEvent.WatchlistAdDisabledBelowOreoVersion)
            return
        }
        // The member id may be null when there is no session summary; the same check is evaluated
        // again for isAdEnabled below.
        if (!adsConfig.isWatchlistAdEnabledForUser(sessionManager.summary?.memberId)) {
            audienceDebugLogger.log(AudienceDiagnosticEvent.WatchlistAdFlagDisabled)
            return
        }
        adsStore.send(
            WatchlistStarted(
                adType = SearchAdType.DYNAMIC,
                isAdEnabled =
                    adsConfig.isWatchlistAdEnabledForUser(sessionManager.summary?.memberId)
            )
        )
        // Watchlist targeting is built locally rather than from TargetingRepository: a fixed ad
        // unit path plus any stored demographic parameters.
        val adTargeting = AdTargetingResponse().apply {
            adUnitPath = "/AD_MANAGER_NETWORK_CODE/tm-app/watchlist"
        }.also { targeting ->
            runBlocking {
                // runBlocking blocks the calling thread until the preference read finishes. If
                // nothing is stored, or it has no parameters, only the ad unit path is set.
                appPreferences.getObject(
                    KEY_DEMOGRAPHIC_TARGETING_PARAMETERS,
                    AdDemographicTargetingResponse::class.java
                )
                    ?.targetingParameters?.let { targeting.targetingParameters.putAll(it) }
            }
        }

        // Sent synchronously on the calling thread, unlike the search path, where TargetingResults
        // comes from a subscription.
        adsStore.send(TargetingResults(adTargeting))
    }

    override fun getWatchlistAd(): SearchResultAd? =
        adsStore.state.watchlistAd?.toSearchResultAd()

    /**
     * Only cancels subscriptions; the store state and adsViewEventLiveData keep their last values.
     */
    override fun clear() {
        disposables.clear()
    }

    companion object {
        /**
         * String preference key read through getObject as an AdDemographicTargetingResponse when
         * building watchlist targeting.
         */
        val KEY_DEMOGRAPHIC_TARGETING_PARAMETERS: Preferences.Key<String> =
            stringPreferencesKey("DEMOGRAPHIC_TRACKING_PARAMETERS")
    }
}
