/*
 * Manages a card that suggests one property for the member to track after a purchase, and keeps
 * all of its data in a single ChassisViewModel state. retrievePropertyTrackSuggestions loads the
 * suggestion and stores the purchaseId that later analytics events reuse. Each user action reads
 * the suggestion from the current state, logs an analytics event, then runs a repository call on
 * ioDispatcher. The call's Async result is turned into loading flags, a tracking status or a
 * one-time UI event. Events stay in state until clearEvent resets them to None.
 */
package nz.co.fenrevel.trackedhomes.ui.viewmodel

import android.util.Log
import androidx.lifecycle.viewModelScope
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisViewModel
import nz.co.fenrevel.chassis.extensions.withState
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.platform.property.sold.config.PropertySoldSearchSubConfig
import nz.co.fenrevel.platform.property.sold.di.SoldSearchAnalyticsProvider
import nz.co.fenrevel.platform.propertytrackhome.TrackHomesRepository
import nz.co.fenrevel.propertytrackhome.data.model.PropertyTrackingStatus
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.trackedhomes.analytics.HomeTrackingSuggestionEvent
import nz.co.fenrevel.trackedhomes.analytics.ImpressionEventAction

/**
 * The remote config is not kept as a field. It is read only through subConfig, and all repository
 * work runs on the injected ioDispatcher.
 */
@Instrumented
internal class HomeTrackingSuggestionViewModel(
    config: RemoteConfig,
    private val trackHomesRepository: TrackHomesRepository,
    private val logger: Logger,
    private val sessionManager: SessionManager,
    private val analytics: SoldSearchAnalyticsProvider,
    private val ioDispatcher: CoroutineDispatcher
) : ChassisViewModel<HomeTrackingSuggestionState>(HomeTrackingSuggestionState()) {

    /**
     * Resolved on first use and then reused. If the remote config has no
     * PropertySoldSearchSubConfig it throws IllegalArgumentException, so any method that reads
     * subConfig can throw at that point.
     */
    @Suppress("UNCHECKED_CAST")
    private val subConfig by lazy {
        (config.getSubConfig(
            PropertySoldSearchSubConfig::class
        ) ?: throw IllegalArgumentException("Required value was null.")) as PropertySoldSearchSubConfig
    }

    /**
     * Does nothing when purchaseId is null, when an earlier load has already finished
     * (hasCalledApi), or when the config turns suggestions off for the member. Only the first
     * suggestion returned is kept; an empty result still counts as Success with a null suggestion.
     * Both Success and Error set hasCalledApi, so a failed load is not retried, while Loading
     * leaves the state unchanged.
     */
    public fun retrievePropertyTrackSuggestions(purchaseId: String?) {
        withState(this@HomeTrackingSuggestionViewModel) { state ->
            if (
                purchaseId != null &&
                !state.hasCalledApi &&
                subConfig.showMarketPlacePropertySuggestion(sessionManager.memberId)
            ) {
                // The suspend block runs on ioDispatcher, and the reducer below receives each
                // Async state it emits.
                suspend {
                    trackHomesRepository.getSuggestionForPurchaseId(purchaseId).firstOrNull()
                }.execute(
                    dispatcher = ioDispatcher
                ) { result ->
                    when (result) {
                        is Async.Success -> copy(
                            trackedHomeSuggestion = result(),
                            hasCalledApi = true,
                            subTitleText = getSubtitleTextForCurrentUser(),
                            purchaseId = purchaseId
                        )
                        is Async.Error -> copy(hasCalledApi = true)
                        else -> copy()
                    }
                }
            }
        }
    }

    /**
     * Logs the impression at most once, guarded by hasLoggedView. If the suggestion has not loaded
     * yet, it returns without setting the flag, so a later call can still log it.
     */
    public fun onSuggestionDisplayed() {
        withState(this@HomeTrackingSuggestionViewModel) { state ->
            if (state.hasLoggedView) {
                return@withState
            }
            val suggestion = state.trackedHomeSuggestion ?: return@withState

            analytics.track(
                event = HomeTrackingSuggestionEvent.Impression(
                    purchaseId = state.purchaseId,
                    homesPropertyId = suggestion.propertyId,
                    bathroomNumber = suggestion.bathrooms,
                    bedroomNumber = suggestion.bedrooms,
                    city = suggestion.city,
                    userId = sessionManager.memberId
                )
            )
            // The flag is set only after tracking, so the impression is logged before it is marked
            // as done.
            setState { copy(hasLoggedView = true) }
        }
    }

    /**
     * Called inside the Success reducer. Any exception from the config lookup is logged at WARN
     * and becomes a null subtitle, so a failed lookup does not change the load result.
     */
    private fun getSubtitleTextForCurrentUser(): String? {
        return try {
            subConfig.getMarketplacePropertySuggestionSubtitleForUser(
                sessionManager.memberId
            )
        } catch (e: Exception) {
            logger.logException(
                Log.WARN,
                "HomeTrackingSuggestionViewModel",
                e
            )
            null
        }
    }

    /**
     * Needs both a suggestion and its propertyId. BLACKLIST is logged before the request starts,
     * so it is recorded even if the request then fails. Loading sets isNotInterestedLoading,
     * Success sets notInterested, and Error raises ShowGenericError; both of the last two clear
     * the loading flag.
     */
    public fun onNotInterestedClicked() {
        withState(this@HomeTrackingSuggestionViewModel) { state ->
            val suggestion = state.trackedHomeSuggestion ?: return@withState
            val propertyId = suggestion.propertyId ?: return@withState

            logUserAction(ImpressionEventAction.BLACKLIST)
            suspend {
                trackHomesRepository.blacklistProperty(propertyId)
            }.execute(
                dispatcher = ioDispatcher
            ) { asyncResult ->
                when (asyncResult) {
                    is Async.Loading -> copy(isNotInterestedLoading = true)
                    is Async.Success -> copy(
                        notInterested = true,
                        isNotInterestedLoading = false
                    )
                    is Async.Error -> copy(
                        event = SuggestionUIEvent.ShowGenericError,
                        isNotInterestedLoading = false
                    ).also {
                        // Runs after the error state has been built, so the exception is logged
                        // while the state update still goes ahead.
                        logger.logException(
                            Log.WARN,
                            "HomeTrackingSuggestionViewModel",
                            asyncResult.error
                        )
                    }
                    else -> copy()
                }
            }
        }
    }

    /**
     * Works the same way as onNotInterestedClicked but in reverse. It removes the blacklist entry
     * and sets notInterested back to false on Success, and it uses its own isUndoLoading flag.
     */
    public fun onUndoClicked() {
        withState(this@HomeTrackingSuggestionViewModel) { state ->
            val suggestion = state.trackedHomeSuggestion ?: return@withState
            val propertyId = suggestion.propertyId ?: return@withState
            logUserAction(ImpressionEventAction.UNDO)
            suspend {
                trackHomesRepository.removeBlacklistProperty(propertyId)
            }.execute(
                dispatcher = ioDispatcher
            ) { asyncResult ->
                when (asyncResult) {
                    is Async.Loading -> copy(isUndoLoading = true)
                    is Async.Success -> copy(
                        notInterested = false,
                        isUndoLoading = false
                    )
                    is Async.Error -> copy(
                        event = SuggestionUIEvent.ShowGenericError,
                        isUndoLoading = false
                    ).also {
                        logger.logException(
                            Log.WARN,
                            "HomeTrackingSuggestionViewModel",
                            asyncResult.error
                        )
                    }
                    else -> copy()
                }
            }
        }
    }

    /**
     * Checks only that a suggestion exists, not its propertyId, so trackHome may receive a null id
     * while logUserAction skips the event. The status is shown as LOADING, then set to TRACKED on
     * Success or back to UNTRACKED on Error. Each update copies the suggestion captured at click
     * time, so any other change made to it in the meantime is overwritten.
     */
    public fun onTrackClicked() {
        withState(this@HomeTrackingSuggestionViewModel) { state ->
            val suggestion = state.trackedHomeSuggestion ?: return@withState
            logUserAction(ImpressionEventAction.TRACK)
            suspend {
                trackHomesRepository.trackHome(
                    propertyId = suggestion.propertyId,
                    trackingReasonKey = suggestion.suggestedTrackingReasonKey
                )
            }.execute(
                dispatcher = ioDispatcher
            ) { asyncResult ->
                when (asyncResult) {
                    is Async.Loading -> copy(
                        trackedHomeSuggestion = suggestion.copy(trackingStatus = PropertyTrackingStatus.LOADING)
                    )
                    is Async.Error -> copy(
                        trackedHomeSuggestion = suggestion.copy(trackingStatus = PropertyTrackingStatus.UNTRACKED),
                        event = SuggestionUIEvent.ShowGenericError
                    ).also {
                        logger.logException(
                            Log.WARN,
                            "HomeTrackingSuggestionViewModel",
                            asyncResult.error
                        )
                    }
                    is Async.Success -> copy(
                        trackedHomeSuggestion = suggestion.copy(trackingStatus = PropertyTrackingStatus.TRACKED)
                    )
                    else -> copy()
                }
            }
        }
    }

    /**
     * Runs on ioDispatcher inside viewModelScope and throws if no suggestion has been loaded.
     */
    public fun onViewClicked() {
        viewModelScope.launch(ioDispatcher) {
            logUserAction(ImpressionEventAction.OPEN)

            withState(this@HomeTrackingSuggestionViewModel) { state ->
                val suggestion = state.trackedHomeSuggestion
                if (suggestion == null) {
                    throw IllegalArgumentException("Required value was null.")
                } else {
                    // The suggested tracking reason decides the screen. If its key is in
                    // homeownerTrackingReasons the event is OpenHomeownerLDP; any other key,
                    // including one the config does not list, gives OpenSoldLDP.
                    if (!subConfig.homeownerTrackingReasons.contains(suggestion.suggestedTrackingReasonKey)) {
                        setState { copy(event = SuggestionUIEvent.OpenSoldLDP(suggestion.propertyId)) }
                    } else setState { copy(event = SuggestionUIEvent.OpenHomeownerLDP(suggestion.propertyId)) }
                }
            }
        }
    }

    /**
     * Resets event to None, so the same event is not read again from state.
     */
    public fun clearEvent() {
        setState { copy(event = SuggestionUIEvent.None) }
    }

    /**
     * Logs nothing when there is no suggestion or its propertyId is null, so the caller's request
     * still runs without an analytics event.
     */
    private fun logUserAction(type: ImpressionEventAction) {
        withState(this@HomeTrackingSuggestionViewModel) { state ->
            val suggestion = state.trackedHomeSuggestion ?: return@withState
            val propertyId = suggestion.propertyId ?: return@withState
            analytics.track(
                HomeTrackingSuggestionEvent.Suggestions(
                    action = type,
                    purchaseId = state.purchaseId,
                    homesPropertyId = propertyId
                )
            )
        }
    }
}
