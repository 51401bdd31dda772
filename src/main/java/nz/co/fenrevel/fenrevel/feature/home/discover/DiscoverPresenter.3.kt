package nz.co.fenrevel.fenrevel.feature.home.discover

import android.util.Log
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nz.co.fenrevel.beta.api.BetaRepository
import nz.co.fenrevel.common.mvp.MVPPresenter
import nz.co.fenrevel.common.stripe.StripeContent
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.platform.braze.api.BrazeContentCardManager
import nz.co.fenrevel.platform.braze.config.BrazeSubConfig
import nz.co.fenrevel.platform.braze.config.parseForYouContentCardIndex
import nz.co.fenrevel.platform.braze.config.parseForYouContentCardTitle
import nz.co.fenrevel.recentsearch.api.model.RecentSearch
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.config.discoverSubConfig
import nz.co.fenrevel.fenrevel.config.subconfig.DiscoverSubConfig
import nz.co.fenrevel.fenrevel.config.subconfig.MiscSubConfig
import nz.co.fenrevel.fenrevel.feature.home.discover.propertieswelove.PropertiesWeLoveDataSource
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.ads.DiscoverAdViewModel
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.jobsprofileactions.JobProfileActionsStripeContent
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.search.SearchStripeContent
import nz.co.fenrevel.fenrevel.feature.local.home.presentation.LocalSearchViewModel
import nz.co.fenrevel.fenrevel.manager.wrapper.WrapperErrorManager
import nz.co.fenrevel.fenrevel.util.log.LogErrorExceptionHandler
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.HomeFeedEventType
import nz.co.fenrevel.wrapper.model.HomeFeedItem
import retrofit2.Response

@Instrumented
class DiscoverPresenter(
    internal val wrapper: FenreVelWrapper,
    internal val wrapperErrorManager: WrapperErrorManager,
    internal val sessionManager: SessionManager,
    private val brazeContentCardManager: BrazeContentCardManager,
    private val config: RemoteConfig,
    internal val betaRepository: BetaRepository,
    internal val ioDispatcher: CoroutineDispatcher,
    private val logger: Logger,
    private val miscConfig: MiscSubConfig?,
    private val discoverConfig: DiscoverSubConfig?,
    private val brazeConfig: BrazeSubConfig?,
) :
    MVPPresenter<DiscoverPresenter.View>(),
    LocalSearchViewModel,
    DiscoverAdViewModel {

    private var internalUserShownPrompt: Boolean = false
    internal var recentSearches: List<RecentSearch<*>>? = null

    private var stripes: List<StripeContent>? = null

    private fun handleInternalBetaPrompt() {
        lifecycleScope.launch(ioDispatcher + LogErrorExceptionHandler("DiscoverPresenter")) {
            // The flag is only set after the prompt is shown, so the prompt appears at most once
            // per presenter instance, provided the launches do not run concurrently.
            if (internalUserShownPrompt) return@launch

            if (!betaRepository.shouldPromptInternalUsersToSignUp()) return@launch

            // Suspending check whether the current user is a staff member
            val checkIsStaff: suspend () -> Boolean = {
                betaRepository.isStaff()
            }

            // The staff check runs only after the cheaper sign-up gate has passed.
            if (checkIsStaff()) {
                getView()?.showInternalNetworkAlphaSignup()
                betaRepository.logSignUpPromptView()
                // Logging and setting the flag happen only when the staff check succeeds, so a
                // non-staff user is checked again on each call.
                internalUserShownPrompt = true
            }
        }
    }

    private fun handleHomeFeedError(
        response: Response<*>? = null,
        error: Throwable? = null,
    ) {
        // True only for a 4xx response with no thrown error; a thrown error always wins.
        val forbiddenOrNotAuthorised =
            response?.code() in 400..499 && error == null

        // Turns an authorisation failure into a synthetic exception so it is logged and passed to
        // the error display. When there is neither an error nor a 4xx response, e is null and
        // nothing is logged.
        val e = error ?: forbiddenOrNotAuthorised.takeIf { it }?.let {
            Exception("Failed to authorise you")
        }

        e?.let {
            logger.logException(Log.ERROR, "DiscoverPresenter", it)
        }
        getView()?.let {
            it.displayHomeFeedLoading(false)
            it.displayErrorMessage(wrapperErrorManager, response, e)
            it.hideSwipeRefreshLayoutIndicator()

            // Every 4xx status adds the generic message, not just 401 and 403.
            if (response?.code() in 400..499) {
                // 401 = unauthenticated, 403 = forbidden
                it.showMessage(R.string.oops_generic_error_message)
            }
        }
    }

    internal suspend fun retrieveRecentSearches(): List<RecentSearch<*>> {
        // Position counts up from 0 in the order of the response body.
        var i = 0
        val recentSearches = ArrayList<RecentSearch<*>>()
        val recentResponse = wrapper.dynamicHomeFeedApi.retrieveHomeFeedRecentSearch()
        // A null body gives an empty list rather than an error.
        recentResponse.body()?.forEach {
            val position = i++
            val title = it.searchString
            // The search string is used as both the title and the url.
            val url = it.searchString
            // A missing id becomes an empty string and a missing API version becomes 0.
            val id = it.id ?: ""
            val apiVersion = it.searchApi ?: 0

            recentSearches.add(
                RecentSearch(
                    position = position,
                    title = title,
                    url = url,
                    id = id,
                    apiVersion = apiVersion,
                ),
            )
        }

        return recentSearches
    }

    private fun handleHomeFeedResponse(
        homeFeedItemsResponse: List<HomeFeedItem>,
    ) {
        val isPropertiesWeLoveStripeEnabled = discoverConfig?.propertiesWeLoveStripOnHomeScreenEnabled == true
        // Both braze stripes also need a non-empty content card cache, so an empty cache hides
        // them even when the config enables them for this member.
        val isDiscoverForYouStripeEnabled =
            brazeConfig?.isDiscoverForYouStripeEnabled(sessionManager.memberId) == true && !brazeContentCardManager.isBrazeContentCardCacheEmpty()
        val isDiscoverGeneralStripeEnabled =
            brazeConfig?.isDiscoverGeneralStripeEnabled(sessionManager.memberId) == true && !brazeContentCardManager.isBrazeContentCardCacheEmpty()

        val homeFeedItems = getHomeFeedItems(
            homeFeedItemsResponse,
            isPropertiesWeLoveStripeEnabled,
            isDiscoverForYouStripeEnabled,
            isDiscoverGeneralStripeEnabled,
        )

        lifecycleScope.launch {
            // The recent searches are always fetched, even when the config flag is off; the flag
            // only controls whether they are shown.
            val recentSearchesData = withContext(Dispatchers.IO) {
                retrieveRecentSearches()
            }
            // Switches back to the main thread because the view must be updated from the UI
            // thread.
            withContext(Dispatchers.Main) {
                getView()?.displayHomeFeed(
                    homeFeedItems,
                    if (miscConfig?.globalRecentSearchesEnabled == true) recentSearchesData else null,
                )
            }
        }
    }

    fun getHomeFeedItems(
        homeFeedItemsResponse: List<HomeFeedItem>,
        isPropertiesWeLoveStripeEnabled: Boolean,
        isDiscoverForYouStripeEnabled: Boolean,
        isDiscoverGeneralStripeEnabled: Boolean,
    ): List<HomeFeedItem> {
        var homeFeedItems = homeFeedItemsResponse

        homeFeedItems = when {
            // When both stripes are enabled, the for-you stripe takes precedence and the
            // properties-we-love stripe is dropped.
            isPropertiesWeLoveStripeEnabled && isDiscoverForYouStripeEnabled -> {
                addForYouStripe(homeFeedItems, brazeConfig)
            }

            isPropertiesWeLoveStripeEnabled && isDiscoverForYouStripeEnabled.not() -> {
                val propertiesWeLoveDataSource = PropertiesWeLoveDataSource(
                    config.discoverSubConfig(),
                    logger,
                )

                // add properties we love stripe
                propertiesWeLoveDataSource.addPropertiesWeLoveStripe(homeFeedItemsResponse)
            }

            isDiscoverForYouStripeEnabled -> {
                addForYouStripe(homeFeedItems, brazeConfig)
            }

            else -> {
                homeFeedItems
            }
        }

        // The general stripe is applied after the first branch, on top of whichever list it
        // produced, so it can be combined with either stripe.
        homeFeedItems = if (isDiscoverGeneralStripeEnabled) {
            addDiscoverGeneralStripe(homeFeedItems, brazeConfig)
        } else {
            homeFeedItems
        }

        return homeFeedItems
    }

    private fun addForYouStripe(homeFeedItemsResponse: List<HomeFeedItem>, brazeConfig: BrazeSubConfig?): List<HomeFeedItem> {
        // Copies into a mutable list so the caller's list is left unchanged.
        val homeFeedItems = homeFeedItemsResponse.toMutableList()
        // Inserts at the configured index, or at the front when there is no config. An index
        // greater than the list size makes add throw IndexOutOfBoundsException.
        homeFeedItems.add(
            brazeConfig?.parseForYouContentCardIndex() ?: 0,
            HomeFeedItem(
                type = HomeFeedEventType.FOR_YOU_CONTENT_CARDS,
                title = brazeConfig?.parseForYouContentCardTitle() ?: "",
                isWrapperFeedItem = false,
                null,
            ),
        )
        return homeFeedItems
    }

    private fun handleHomeFeedResponse(
        homeFeedItemsResponse: List<HomeFeedItem>,
        recentSearches: List<RecentSearch<*>>,
    ) {
        val isPropertiesWeLoveStripeEnabled = discoverConfig?.propertiesWeLoveStripOnHomeScreenEnabled == true
        val isDiscoverForYouStripeEnabled =
            brazeConfig?.isDiscoverForYouStripeEnabled(sessionManager.memberId) == true && !brazeContentCardManager.isBrazeContentCardCacheEmpty()
        val isDiscoverGeneralStripeEnabled =
            brazeConfig?.isDiscoverGeneralStripeEnabled(sessionManager.memberId) == true && !brazeContentCardManager.isBrazeContentCardCacheEmpty()

        val homeFeedItems = getHomeFeedItems(
            homeFeedItemsResponse,
            isPropertiesWeLoveStripeEnabled,
            isDiscoverForYouStripeEnabled,
            isDiscoverGeneralStripeEnabled,
        )

        view?.let { view ->
            lifecycleScope.launch {
                displayHomeFeed(view, homeFeedItems, recentSearches)
            }
        }
    }

    private fun refreshStripes() {
        // Nothing is refreshed until the stripes are set, and this includes the recent searches.
        if (stripes == null) {
            return
        }

        // auto refresh enabled stripes
        stripes?.filterIsInstance<SearchStripeContent>()?.filter { it.autoRefresh }?.forEach {
            requestStripeData(it, null)
        }

        // load job application actions stripe
        stripes?.filterIsInstance<JobProfileActionsStripeContent>()?.forEach {
            requestStripeData(it, null)
        }

        if (miscConfig?.globalRecentSearchesEnabled == true) {
            lifecycleScope.launch {
                val recentSearches = withContext(Dispatchers.IO) {
                    retrieveRecentSearches()
                }
                // Stores the latest list on the presenter before pushing it to the stripe.
                this@DiscoverPresenter.recentSearches = recentSearches
                recentSearchStripe?.updateRecentSearches(recentSearches)
            }
        }
    }
}
