package nz.co.fenrevel.fenrevel.feature.home.discover

import android.content.Context
import android.util.Log
import androidx.lifecycle.Lifecycle
import com.evernote.android.state.State
import com.hadisatrio.optional.Optional
import com.newrelic.agent.android.instrumentation.Instrumented
import com.trello.rxlifecycle3.LifecycleProvider
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.mvp.MVPPresenter
import nz.co.fenrevel.feature.search.preferences.SearchAppPreferences
import nz.co.fenrevel.instrumentation.api.InstrumentationProvider
import nz.co.fenrevel.instrumentation.api.events.InstrumentationEvent
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.search.info.api.config.ParameterListConfig
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.analytics.Event
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.ads.DiscoverAdViewModel
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.jobsprofileactions.JobProfileActionsStripeContent
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.promotion.PromotionStripeContent
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.search.SearchStripeContent
import nz.co.fenrevel.fenrevel.feature.local.home.presentation.LocalSearchViewModel
import nz.co.fenrevel.fenrevel.feature.playcore.UpdateCheckResult
import nz.co.fenrevel.fenrevel.feature.viewprops.ViewProps
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences
import nz.co.fenrevel.fenrevel.util.RxUtil
import nz.co.fenrevel.fenrevel.util.log.LogErrorExceptionHandler
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.CallToActionDetails
import nz.co.fenrevel.wrapper.model.CallToActionType
import nz.co.fenrevel.wrapper.model.response.SearchResponse
import retrofit2.HttpException

/**
 * Manages user interactions on the discover page
 */
@Instrumented
class DiscoverPresenter(
    private val wrapper: FenreVelWrapper,
    private val appPreferences: AppPreferences,
    private val sessionManager: SessionManager,
    private val categoryManager: CategoryManager,
    private val analytics: Analytics,
    private val instrumentationProvider: InstrumentationProvider,
    private val ioDispatcher: CoroutineDispatcher,
    private val logger: Logger,
    private val searchPreferences: SearchAppPreferences,
    private val appContext: Context,
    private val parameterListConfig: ParameterListConfig
) : MVPPresenter<DiscoverPresenter.View>(), LocalSearchViewModel, DiscoverAdViewModel {

    /**
     * Saved and restored across config changes so the page can be redrawn without reloading.
     */
    @JvmField
    @State var discoverItems: ArrayList<ViewProps>? = null

    // Don't need to record the crash again on orientation changes and other config changes
    @State private var hasCrashBeenRecorded: Boolean = false

    private lateinit var lifecycleProvider: LifecycleProvider<Lifecycle.Event>

    // region Promotion Stripes

    private fun requestPromotionStripeContent(stripe: PromotionStripeContent) {
        // Reset before each request so a retry clears a previous failure; the error callback sets
        // it again.
        stripe.failedToLoad = false

        wrapper.homeFeedApiRx
            .flatMap { it.retrieveHomeFeedPromotionsRx("false") }
            .compose(RxUtil.APICallTransformer())
            .compose(lifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
            .subscribe(RxUtil.APICallSubscriber2(
                { response ->
                    val view = view
                    // Results that arrive after the view detaches are dropped; the stripe is left
                    // unchanged.
                    if (view != null) {
                        val promotions = response.body()
                        if (promotions != null) {
                            stripe.promotions = promotions
                            view.onStripeUpdated(stripe)
                        }
                    }
                },
                { response, e ->
                    if (response != null) {
                        logger.log(Log.DEBUG, TAG, "API error %d during search", response.code())
                    }
                    if (e != null) {
                        logger.logException(Log.DEBUG, TAG, e)
                    }
                    // The stripe is marked failed and passed back so the view can show its error
                    // state even without a view-side response.
                    stripe.failedToLoad = true
                    view?.onStripeUpdated(stripe)
                }
            ))
    }

    // endregion

    // region Search Stripes

    private fun requestSearchStripeContent(stripe: SearchStripeContent) {
        stripe.failedToLoad = false

        // Building the search info runs off the main thread; results are delivered through
        // APICallTransformer and the subscriber.
        Schedulers.computation().scheduleDirect {
            // The near-you stripe is loaded by the local search callbacks rather than here; it is
            // only reported as displayed when it isn't already loading.
            if (stripe.isLocalSearch) {
                if (!stripe.isLocalSearchLoading) {
                    localSearchCallbacks.onNearYouStripeDisplayed()
                }
                return@scheduleDirect
            }

            val resources = appContext.resources
            val stripeSearchInfo = stripe.getStripeSearchInfo(
                sessionManager,
                categoryManager,
                wrapper,
                resources,
                parameterListConfig
            ) ?: return@scheduleDirect

            val searchObservable = stripeSearchInfo.getSearchObservable(true)
                ?: return@scheduleDirect

            val subscriber = RxUtil.APICallSubscriber2<SearchResponse>(
                { response ->
                    val view = view
                    if (view != null) {
                        val searchResponse = response.body()
                        if (searchResponse != null) {
                            stripe.setSearchResponse(
                                searchResponse,
                                appContext.resources,
                                sessionManager,
                                categoryManager,
                                wrapper,
                                parameterListConfig
                            )
                            view.onStripeUpdated(stripe)
                        } else {
                            logger.log(Log.DEBUG, TAG, "Stripe content returned empty body")
                        }
                    }
                },
                { response, e ->
                    if (response != null) {
                        logger.log(Log.DEBUG, TAG, "API error %d during search", response.code())
                    }
                    if (e != null) {
                        logger.logException(Log.DEBUG, TAG, e)
                    }
                    stripe.failedToLoad = true
                    view?.onStripeUpdated(stripe)
                }
            )

            searchObservable
                .compose(RxUtil.APICallTransformer())
                .compose(lifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(subscriber)
        }
    }

    fun applyPushFrequencyBasedOnCategory(category: String, isPushEnabledForAllMarketplaceListings: Boolean): Boolean {
        // Prefix match on category id: "5000-", "0001-", "0350-" and "2975-" always get push; the
        // first three are also treated as auctions below.
        val isOneSubscription = listOf("5000-", "0001-", "0350-", "2975-").any { category.startsWith(it) }
        val isAuction = category.startsWith("5000-") || category.startsWith("0001-") || category.startsWith("0350-")
        // && binds tighter than ||, so this reads isOneSubscription || (enabledForAll &&
        // !isAuction); auction categories outside the list never get push from the all-listings
        // flag.
        return isOneSubscription || isPushEnabledForAllMarketplaceListings && !isAuction
    }

    // endregion

    // region Job Profile Actions Stripe

    private fun requestJobProfileActionsStripeContent(stripe: JobProfileActionsStripeContent) {
        stripe.failedToLoad = false

        Schedulers.computation().scheduleDirect {
            // Loads the call to actions of the member's first job profile, if there is one
            val observable = wrapper.jobProfileApiRx
                .flatMap { jobProfileApi ->
                    jobProfileApi.retrieveMemberProfilesRx()
                        .map { response ->
                            if (!response.isSuccessful) {
                                // Turning an unsuccessful response into an error lets retry(2)
                                // resubscribe, giving up to three attempts in total before the
                                // error callback runs.
                                throw HttpException(response)
                            }
                            // Only the first profile in the list is used; an empty or null body
                            // gives an empty Optional, which the filter drops so the stream
                            // completes without calling the subscriber.
                            Optional.ofNullable(response.body()?.getOrNull(0)?.profileId)
                        }
                        .filter { profileIdOptional -> profileIdOptional.isPresent }
                        .map { profileIdOptional -> profileIdOptional.get() }
                        .flatMap { profileId -> jobProfileApi.retrieveProfileCallToActionsRx(profileId, true) }
                }
                .retry(2)
                ?: return@scheduleDirect

            val subscriber = RxUtil.APICallSubscriber2<List<CallToActionDetails>>(
                { response ->
                    val view = view
                    if (view != null) {
                        val jobProfileActions = response.body()
                        if (jobProfileActions != null) {
                            // NONE and UNKNOWN actions have nothing to show, so they are filtered
                            // out before display.
                            stripe.callToActions = jobProfileActions.filter {
                                it.callToActionType != CallToActionType.NONE && it.callToActionType != CallToActionType.UNKNOWN
                            }
                            view.onStripeUpdated(stripe)
                        } else {
                            logger.log(Log.DEBUG, TAG, "Stripe content returned empty body")
                        }
                    }
                },
                { response, e ->
                    if (response != null) {
                        logger.log(Log.DEBUG, TAG, "API error %d during stripe", response.code())
                    }
                    if (e != null) {
                        logger.logException(Log.DEBUG, TAG, e)
                    }
                    stripe.failedToLoad = true
                    // Cleared on failure so actions from an earlier load aren't shown next to the
                    // error state.
                    stripe.callToActions = emptyList()
                    view?.onStripeUpdated(stripe)
                }
            )

            observable
                .compose(RxUtil.APICallTransformer())
                .compose(lifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(subscriber)
        }
    }

    // endregion

    private fun trackSelectedCategory(selectedCategoryId: String) {
        // Unknown category ids are not tracked.
        categoryManager.blockingGetCategoryByCategoryId(selectedCategoryId)?.let { category ->
            analytics.track(Event.Homescreen.OpenVerticalLink(category.name))
        }
    }

    fun reloadNearYou(isLocationAvailable: Boolean, forceReload: Boolean) {
        // A non-null hidden flag means the user changed the near-you preference before; once
        // location is available the stripe is unhidden and the whole page reloads instead of only
        // this stripe.
        if (searchPreferences.localSearchDiscoverStripeHidden != null && isLocationAvailable) {
            searchPreferences.localSearchDiscoverStripeHidden = false
            onReloadRequested()
            return
        }

        // Only reload if the near you stripe is currently empty, unless a reload is forced
        if (!forceReload) {
            val listings = nearYouStripe?.listings
            if (listings != null && !listings.isEmpty()) {
                return
            }
        }
        // Clearing the stripe first lets the view show it as loading while the callbacks fetch
        // fresh results.
        onNearYouStripeUpdated(null)
        localSearchCallbacks.onReloadRequested()
    }

    fun onRejectLocalSearchClicked() {
        // Removes the first local-search stripe from the saved items so the view and restored
        // state both drop it.
        discoverItems?.firstOrNull {
            it is StripeViewProps && it.stripeContent is SearchStripeContent && it.stripeContent.isLocalSearch
        }?.let {
            discoverItems?.remove(it)
        }

        view?.displayItems(discoverItems)
        view?.showMessage(R.string.location_rejected)

        // Both flags are set so onboarding isn't shown again and reloadNearYou can later restore
        // the stripe.
        searchPreferences.localSearchOnboardingDontShowAgain = true
        searchPreferences.localSearchDiscoverStripeHidden = true
    }

    fun checkForFlexibleUpdate(updateCheckResult: UpdateCheckResult.FlexibleUpdateAvailable) {
        val updateInfo = updateCheckResult.appUpdateInfo
        val availableVersionCode = updateInfo.availableVersionCode()

        // A stored code of 0 means nothing was recorded yet; seeding it with the available code
        // makes the check below false, so the first sighting of an update never prompts.
        if (appPreferences.flexibleUpdateVersionCode == 0) {
            updateVersionCode(availableVersionCode)
        }

        // Only prompt for a version newer than the last one recorded, and record it after
        // prompting so the same version isn't offered twice.
        if (availableVersionCode > appPreferences.flexibleUpdateVersionCode) {
            // A null staleness becomes -1, which fails the two-day threshold, so an update with
            // unknown staleness is never shown.
            val stalenessDays = updateInfo.clientVersionStalenessDays() ?: -1
            if (stalenessDays >= 2) {
                view?.showNewUpdateAvailable(updateInfo)
                updateVersionCode(availableVersionCode)
            }
        }
    }

    fun onDetectedCrashOnPreviousExecution() {
        // The flag is kept in saved state, so a config change recreating the presenter doesn't
        // track the crash twice.
        if (hasCrashBeenRecorded) {
            return
        }
        hasCrashBeenRecorded = true
        instrumentationProvider.track(InstrumentationEvent.Crash())

        // The staff check runs on the IO dispatcher; any exception is logged by the handler rather
        // than crashing the app.
        lifecycleScope.launch(ioDispatcher + LogErrorExceptionHandler(TAG)) {

            val checkIsStaff: suspend () -> Boolean = {
                sessionManager.isStaff
            }

            val isStaff = checkIsStaff()

            if (isStaff) {
                // The prompt touches the view, so it has to be shown on the main thread.
                withContext(Dispatchers.Main) {
                    showStaffCrashPrompt()
                }
            }
        }
    }

    private fun updateVersionCode(availableVersionCode: Int) {
        appPreferences.flexibleUpdateVersionCode = availableVersionCode
    }
}

private const val TAG = "DiscoverPresenter"
