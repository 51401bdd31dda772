/*
 * Backs the activity feed screen with one observable state: it loads feed events from the
 * repository, records which event was read last, handles swipe-to-dismiss with undo, and routes
 * action taps to listing, upgrade or search navigation. Repository calls are RxJava streams, and
 * their results are written to state with setState on the main thread; a few calls are coroutines
 * on the injected IO dispatcher. Several flows run in two steps: a view reports an event id with
 * an update or set call, and a later request method finds that event in the loaded list and
 * deletes it. Subscriptions are held in one CompositeDisposable that is disposed in onCleared.
 */
package nz.co.fenrevel.fenrevel.feature.activityfeed.viewmodel

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.google.android.material.snackbar.BaseTransientBottomBar.BaseCallback
import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisViewModel
import nz.co.fenrevel.common.alertables.Alertables
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.search.info.api.SearchInfoManager
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.analytics.Event
import nz.co.fenrevel.fenrevel.analytics.Screen
import nz.co.fenrevel.fenrevel.feature.activityfeed.ActionClickData
import nz.co.fenrevel.fenrevel.feature.activityfeed.ActivityFeedEvent
import nz.co.fenrevel.fenrevel.feature.activityfeed.ActivityFeedIdComparator
import nz.co.fenrevel.fenrevel.feature.activityfeed.ActivityFeedQuery
import nz.co.fenrevel.fenrevel.feature.activityfeed.DeleteNotificationData
import nz.co.fenrevel.fenrevel.feature.activityfeed.EventHandler
import nz.co.fenrevel.fenrevel.feature.activityfeed.FixedPriceOffer
import nz.co.fenrevel.fenrevel.feature.activityfeed.PendingNotificationEvent
import nz.co.fenrevel.fenrevel.feature.activityfeed.SearchActionInfo
import nz.co.fenrevel.fenrevel.feature.activityfeed.UndoSnackbar
import nz.co.fenrevel.fenrevel.feature.activityfeed.activityFeedEmptyEvent
import nz.co.fenrevel.fenrevel.feature.activityfeed.favourites.FavouritesFilterPreference
import nz.co.fenrevel.fenrevel.feature.activityfeed.introduction.IntroductionLayoutType
import nz.co.fenrevel.fenrevel.feature.activityfeed.repository.ActivityFeedRepository
import nz.co.fenrevel.fenrevel.feature.activityfeed.toLoggableString
import nz.co.fenrevel.fenrevel.feature.activityfeed.withLayout
import nz.co.fenrevel.fenrevel.feature.bid.placebid.tracking.PlaceBidLogging
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.tracking.BuyNowLogging
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences
import nz.co.fenrevel.wrapper.model.Action
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.request.FixedPriceOfferRequest
import nz.co.fenrevel.wrapper.model.response.GenericResponse
import timber.log.Timber

/**
 * Holds the feed state in ChassisActivityFeedState, and keeps the load guard and the dirty flag as
 * plain fields outside that state.
 */
@Instrumented
class ActivityFeedViewModel internal constructor(
    private val feedRepository: ActivityFeedRepository,
    private val placeBidLogging: PlaceBidLogging,
    private val buyNowLogging: BuyNowLogging,
    private val analytics: Analytics,
    private val searchInfoManager: SearchInfoManager,
    private val appPreferences: AppPreferences,
    private val alertables: Alertables,
    private val favouritesFilterPreference: FavouritesFilterPreference,
    private val sessionManager: SessionManager,
    private val ioDispatcher: CoroutineDispatcher,
    private val logger: Logger
) : ChassisViewModel<ChassisActivityFeedState>(ChassisActivityFeedState()) {

    /**
     * Collects every Rx subscription made here, so that onCleared can cancel any that are still
     * running.
     */
    private val disposables = CompositeDisposable()
    /**
     * Set when a retrieval starts and cleared on success, on error and in the coroutine exception
     * handler, so a second call made while a load is in flight is ignored.
     */
    private var isLoadingData = false
    /**
     * Set by the favourites filter listener and read by the next successful retrieval, which then
     * stores null as previousEvents instead of the loaded list.
     */
    var isDirty = false

    /**
     * Lazy, so the same listener instance is registered in init and unregistered in onCleared.
     */
    private val filterChangeListener by lazy {
        favouritesFilterPreference.listener { isDirty = true }
    }

    /**
     * fetchLastReadEventId only launches a coroutine, so the stored id may reach state after the
     * screen view is tracked and the listener is registered.
     */
    init {
        fetchLastReadEventId()
        analytics.track(Screen.ScreenView.Notifications)
        appPreferences.registerOnAppPreferenceChangeListener(filterChangeListener)
    }

    /**
     * Resets the events to Uninitialized, then loads the whole feed, with the stored last-read id
     * as the query's starting point.
     */
    fun retrieveActivityFeedData() {
        if (isLoadingData) {
            return
        }

        isLoadingData = true
        setState { copy(notificationEvents = Async.Uninitialized, navigationEvent = ViewOpened) }
        // The handler covers exceptions thrown inside the coroutine itself, such as reading
        // preferences or building the query; errors from the Rx stream go to the subscribe error
        // callback. Both paths clear isLoadingData.
        viewModelScope.launch(ioDispatcher + CoroutineExceptionHandler { _, throwable ->
            logger.logException(Log.ERROR, TAG, throwable)
            setState { copy(notificationEvents = Async.Error(throwable)) }
            isLoadingData = false
        }) {
            // A missing stored id gives a null lastReadId, and the filter is always All here.
            val query = ActivityFeedQuery(
                lastReadId = appPreferences.getLastReadActivityFeedId()?.value,
                filter = ActivityFeedQuery.Filter.All
            )
            // The stream is subscribed on the IO scheduler and observed on the main thread, so the
            // success and error callbacks that change state and the flags run on the main thread.
            feedRepository
                .retrieve(query)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { setState { copy(notificationEvents = Async.Loading()) } }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Captured before setState because the flag is cleared right after it, and
                        // the reducer may run later.
                        val wasDirty = isDirty
                        setState {
                            // Inside the reducer, it is still the repository result, not the
                            // state: previousEvents gets the freshly loaded list, or null when the
                            // filter changed.
                            val previousActivityFeedEvents =
                                if (wasDirty) null else it.list

                            // Logs the events and last-read id held before this result is applied.
                            logEvents(notificationEvents.invoke(), lastReadEventId)
                            // An event waiting in pendingNotificationEvent, swiped but not yet
                            // deleted on the server, is left out of the new list. The last-read id
                            // keeps its stored value and takes its source from the response.
                            copy(
                                notificationEvents = Async.Success(
                                    it.list.filter { event ->
                                        // Don't add the dismissed event back in to the list if it was
                                        // dismissed
                                        event != pendingNotificationEvent.event
                                    }
                                ),
                                newEventCount = it.newEventCount,
                                lastReadEventId = ActivityFeedEvent.Id(
                                    value = lastReadEventId.value,
                                    source = it.lastReadEventSource
                                ),
                                previousEvents = previousActivityFeedEvents
                            )
                        }

                        isDirty = false
                        isLoadingData = false
                    },
                    {
                        setState { copy(notificationEvents = Async.Error(it)) }
                        isLoadingData = false
                    }
                )
                .addTo(disposables)
        }
    }

    /**
     * Copies the persisted last-read id into state; with no stored id the state is left as it is.
     */
    private fun fetchLastReadEventId() {
        viewModelScope.launch(ioDispatcher) {
            appPreferences.getLastReadActivityFeedId()?.let {
                setState {
                    copy(lastReadEventId = it)
                }
            }
        }
    }

    /**
     * Returns an empty string when there is no session summary or no nickname.
     */
    fun getUserSessionNickname(): String = sessionManager.summary?.getNickname().orEmpty()

    /**
     * Puts the navigation event back to ViewOpened once the view has acted on the previous one.
     */
    fun resetNavigation() = setState { copy(navigationEvent = ViewOpened) }

    /**
     * Nothing is logged when the list is null, for example before the first successful load.
     */
    private fun logEvents(
        activityFeedEvents: List<ActivityFeedEvent>?,
        lastReadEventId: ActivityFeedEvent.Id?
    ) {
        activityFeedEvents ?: return
        logger.log(Log.DEBUG, TAG, activityFeedEvents.toLoggableString())
        logger.log(Log.DEBUG, TAG, "lastReadId: $lastReadEventId")
    }

    /**
     * Puts the pending dismissed event back into the feed at its original position.
     */
    fun deleteNotificationFailed() = setState {
        // When there is no pending event the list is wrapped again unchanged; if the events were
        // never loaded, the result is Success(null). For example, an event dismissed at position 2
        // of [a, b, d] comes back as [a, b, c, d].
        val currentEventList = notificationEvents.invoke()?.toMutableList()
        pendingNotificationEvent.event?.also { event ->
            currentEventList?.add(pendingNotificationEvent.position, event)
        }

        copy(
            notificationEvents = Async.Success(currentEventList)
        )
    }

    /**
     * Replaces the feed's events with the given list.
     */
    fun updateMysteryBox(events: List<ActivityFeedEvent>) =
        setState { copy(notificationEvents = Async.Success(events)) }

    /**
     * The analytics event is sent only when the event has a title. The last-read id moves forward
     * only when the comparator ranks this event's id above the stored one, so tapping an older
     * event never moves it back.
     */
    fun actionClicked(action: Action, event: ActivityFeedEvent) {
        val title = event.title
        if (title != null) {
            analytics.track(
                Event.ActivityFeed.ActionTapped(
                    activityFeedType = title,
                    title = event.intro,
                    action = action.getDisplay()
                )
            )
        }
        withState { val it = this
            val eventId = event.id
            // A positive compare result means the event is newer than the stored last-read id.
            if (ActivityFeedIdComparator.compare(eventId, it.lastReadEventId) > 0) {
                viewModelScope.launch(ioDispatcher) {
                    updateLastReadEventId(eventId)
                }
            }
        }
    }

    /**
     * Returns the intro of the loaded event with this id, or null when none matches. The result is
     * read inside withState, so it reflects the state seen by that block.
     */
    fun getTitle(eventId: ActivityFeedEvent.Id): String? {
        var title: String? = ""
        withState { val it = this
            title = it.notificationEvents.invoke()?.find { event -> event.id == eventId }?.intro
        }
        return title
    }

    /**
     * Persists the id before updating state; callers launch this on the IO dispatcher.
     */
    suspend fun updateLastReadEventId(eventId: ActivityFeedEvent.Id) {
        appPreferences.setLastReadActivityFeedId(eventId)
        setState { copy(lastReadEventId = eventId) }
    }

    /**
     * Writes only the stored count; the state's newEventCount is changed by onShow and by
     * retrieval.
     */
    fun updateNotificationCount(notificationCount: Int) {
        appPreferences.activityFeedNotificationCount = notificationCount
    }

    /**
     * Deletes the event unless the snackbar was dismissed through its action.
     */
    fun snackbarDismissed(
        snackbarEvent: Int,
        activityFeedEvent: ActivityFeedEvent?,
    ) {
        // DISMISS_EVENT_ACTION means the snackbar's action, the undo, was tapped. Any other
        // dismiss reason commits the server delete, with removeFromFeed false because the list
        // shown already lacks the event.
        if (snackbarEvent != BaseCallback.DISMISS_EVENT_ACTION && activityFeedEvent != null) {
            deleteEvent(activityFeedEvent, false)
        }
    }

    /**
     * The caller passes the list with the event already removed; this method records where it was,
     * so that undo or a failed delete can put it back.
     */
    fun onDismiss(
        position: Int,
        dismissedEvent: ActivityFeedEvent,
        events: List<ActivityFeedEvent>,
        showUndo: Boolean
    ) {
        // Without undo, the new list is applied and no pending event is kept.
        if (showUndo) {
            when (dismissedEvent.layout) {
                // The dismiss introduction turns its preference off and shows the intro snackbar
                // instead of the undo snackbar.
                IntroductionLayoutType.DISMISS_INTRODUCTION -> {
                    appPreferences.activityFeedDismissIntroductionEnabled = false
                    setState {
                        copy(
                            showIntroSnackbar = true,
                            pendingNotificationEvent = PendingNotificationEvent(position, dismissedEvent),
                            notificationEvents = Async.Success(events)
                        )
                    }
                }

                // The undo introduction shows the undo snackbar; undoDismiss then brings it back
                // as the love introduction.
                IntroductionLayoutType.UNDO_INTRODUCTION -> {
                    setState {
                        copy(
                            pendingNotificationEvent = PendingNotificationEvent(position, dismissedEvent),
                            showUndoSnackbar = UndoSnackbar(dismissedEvent),
                            notificationEvents = Async.Success(events)
                        )
                    }
                }

                // The love introduction is kept as pending but shows no snackbar.
                IntroductionLayoutType.LOVE_INTRODUCTION -> {
                    setState {
                        copy(
                            pendingNotificationEvent = PendingNotificationEvent(position, dismissedEvent),
                            notificationEvents = Async.Success(events)
                        )
                    }
                }

                else -> {
                    // Ordinary events show the undo snackbar holding the dismissed event.
                    setState {
                        copy(
                            pendingNotificationEvent = PendingNotificationEvent(position, dismissedEvent),
                            showUndoSnackbar = UndoSnackbar(dismissedEvent),
                            notificationEvents = Async.Success(events)
                        )
                    }

                }
            }
        } else {
            // No pending event is stored, so a later undo has nothing to restore.
            setState { copy(notificationEvents = Async.Success(events)) }
        }
    }

    /**
     * Called as an event becomes visible. It acts only when that event is newer than the last-read
     * id; a null event skips the save but may still lower the count.
     */
    fun onShow(
        activityFeedEvent: ActivityFeedEvent?,
        isLastEvent: Boolean
    ) {
        // Read before withState, so the count is taken from preferences rather than from state.
        val notificationCount = appPreferences.activityFeedNotificationCount
        withState { val it = this
            var parsedNotificationCount = notificationCount

            val eventId = activityFeedEvent?.id
            if (ActivityFeedIdComparator.compare(eventId, it.lastReadEventId) > 0) {
                if (eventId != null) {
                    viewModelScope.launch(ioDispatcher) {
                        updateLastReadEventId(eventId)
                    }
                }

                // Example: a stored count of 3 becomes 2 for a new event that is not the last one,
                // and 0 when it is the last one. A count of 0 stays 0, so it never goes negative.
                if (isLastEvent) {
                    parsedNotificationCount = 0
                } else if (parsedNotificationCount > 0) {
                    parsedNotificationCount--
                }

                setState { copy(newEventCount = parsedNotificationCount) }
                appPreferences.activityFeedNotificationCount = parsedNotificationCount
            }
        }
    }

    /**
     * Reinserts the pending event at its saved position and scrolls to it. Pending and snackbar
     * state are reset, so a second undo has no pending event to put back.
     */
    fun undoDismiss() = withState { val it = this
        // With no pending event, a value from activityFeedEmptyEvent is used in its place.
        val dismissedEvent = it.pendingNotificationEvent.event ?: activityFeedEmptyEvent()

        // Introduction cards move one step along the sequence dismiss, undo, love when undone. Any
        // other layout is reinserted as it was.
        val layoutType = when (dismissedEvent.layout.intValue) {
            IntroductionLayoutType.DISMISS_INTRODUCTION.intValue ->
                dismissedEvent.withLayout(IntroductionLayoutType.UNDO_INTRODUCTION)
            IntroductionLayoutType.UNDO_INTRODUCTION.intValue ->
                dismissedEvent.withLayout(IntroductionLayoutType.LOVE_INTRODUCTION)
            else -> dismissedEvent
        }

        // The position comes from the withState snapshot, while the list comes from the state this
        // reducer receives.
        setState {
            copy(
                showIntroSnackbar = false,
                scrollEvent = layoutType.id,
                showUndoSnackbar = UndoSnackbar(),
                pendingNotificationEvent = PendingNotificationEvent(),
                notificationEvents =
                    Async.Success(
                        notificationEvents.invoke()?.toMutableList()?.apply {
                            add(it.pendingNotificationEvent.position, layoutType)
                        }
                    )
            )
        }
    }

    /**
     * Resumes the action that was held back for an upgrade; a null listing id does nothing.
     */
    internal fun profileUpgraded(
        actionType: Action.Type,
        request: RetrieveListingAction,
        listingId: String?,
        purchaseId: String?
    ) {
        listingId?.let {
            retrieveListingAndPerformAction(actionType, request, it, purchaseId)
        }
    }

    /**
     * International sessions get a listing-disabled event. Only the other branch tracks the sell
     * entry, which runs inside the reducer.
     */
    internal fun startListItem() = setState {
        copy(
            navigationEvent =
                if (sessionManager.isInternational) {
                    ShowListingDisabledEvent
                } else {
                    analytics.track(Event.Sell.ListAnItemEntry("url_route"))
                    StartListingEvent
                }
        )
    }

    /**
     * Basic members are sent to the upgrade flow, with no retrieve action attached. Everyone else,
     * including a session with no summary, gets OpenActionView.
     */
    internal fun showActionWithUpgrade(
        actionType: Action.Type,
        listingId: String?,
        purchaseId: String? = null
    ) = sessionManager.summary?.takeIf { it.isBasic }?.let {
        setState {
            copy(
                navigationEvent = UpgradeProfileEvent(actionType, null, listingId, purchaseId)
            )
        }
    } ?: setState {
        copy(
            navigationEvent = OpenActionView(actionType, listingId, purchaseId)
        )
    }

    /**
     * When the action asks for the check and the member is basic, it stops at the upgrade event,
     * which carries the action so that profileUpgraded can repeat the call. Otherwise the listing
     * is loaded into listingData.
     */
    fun retrieveListingAndPerformAction(
        actionType: Action.Type,
        action: RetrieveListingAction,
        listingId: String,
        purchaseId: String?
    ) {
        if (action.shouldCheckForBasic) {
            sessionManager.summary?.takeIf { it.isBasic }?.let {
                setState {
                    copy(
                        navigationEvent = UpgradeProfileEvent(actionType, action, listingId, purchaseId)
                    )
                }
                return
            }
        }

        // execute maps each Async stage of the suspend call into listingData, and the lambda below
        // decides what else each stage writes.
        suspend { feedRepository.retrieveListing(listingId, false, false, false, null, null) }.execute(
            Dispatchers.IO,
            ChassisActivityFeedState::listingData
        ) { newState ->
            if (listingData is Async.Error && newState is Async.Loading) {
                // A new load that follows a failed one clears the listing request fields, with
                // newState.copy(null) passing null as the Loading state's first property.
                copy(
                    listingData = newState.copy(null),
                    retrieveListingAction = RetrieveListingAction.EMPTY,
                    retrieveListingId = null,
                    retrieveListingPurchaseId = null,
                    sessionMemberId = null,
                    isInternational = null,
                    navigationEvent = ViewOpened
                )
            } else {
                // Otherwise every stage records the action, ids, member id and international flag
                // that the view needs for the loaded listing.
                copy(
                    listingData = newState,
                    retrieveListingAction = action,
                    retrieveListingId = listingId,
                    retrieveListingPurchaseId = purchaseId,
                    sessionMemberId = sessionManager.memberId,
                    isInternational = sessionManager.isInternational,
                    navigationEvent = ViewOpened
                )
            }
        }
    }

    /**
     * Resets the listing request and the pending event actions after the view has handled them.
     */
    fun clearRetrieveListing() {
        setState {
            copy(
                listingData = Async.Uninitialized,
                retrieveListingAction = RetrieveListingAction.EMPTY,
                retrieveListingId = null,
                retrieveListingPurchaseId = null,
                eventActions = ActionClickData()
            )
        }
    }

    /**
     * Uses the id stored by setTopUpEventId; when no loaded event matches, nothing is deleted.
     */
    fun requestTopUp() {
        withState { val it = this
            val event = it.notificationEvents.invoke()?.find { notification -> notification.id == it.topUpEventId }
            event?.let { deleteEvent(event, true) }
        }
    }

    fun requestBookCourier() = withState { val it = this
        it.notificationEvents.invoke()?.find { notification -> notification.id == it.bookCourierEventId }?.let { event ->
            deleteEvent(event, true)
        }
    }

    /**
     * Builds a decline of the offer, with shipping option 0; a null listing id leaves that field
     * unset in the request.
     */
    fun requestPPODecline(listingId: String?) {
        val request = FixedPriceOfferRequest().apply {
            listingId?.let { setListingId(it) }
            setAccept(false)
            setShippingOption(0)
        }

        feedRepository
            .respondFixedPriceOffer(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    setState {
                        copy(
                            fixedPriceOffer = FixedPriceOffer(Async.Success(response))
                        )
                    }
                },
                { throwable ->
                    setState {
                        copy(
                            fixedPriceOffer = FixedPriceOffer(Async.Error(throwable), alertables.fromThrowable(throwable))
                        )
                    }
                }
            )
            .addTo(disposables)
    }

    fun requestBidBuy() = withState { val it = this
        it.notificationEvents.invoke()?.find { notification -> notification.id == it.buyNowEventId }?.let { event ->
            deleteEvent(event, true)
        }
    }

    /**
     * singleOrNull gives null when no event or more than one event has the stored decline id; the
     * response is still wrapped either way.
     */
    fun onAfterDeclineOffer(response: GenericResponse) =
        setState {
            val declineOffer = notificationEvents
                .invoke()
                ?.let {
                    it.filter { notification -> notification.id == declineOfferEventId }
                        .singleOrNull()
                }
            copy(
                declineOffer = EventHandler(declineOffer, response)
            )
        }

    fun onAfterAcceptOffer() = withState { val it = this
        it.notificationEvents.invoke()?.find { notification -> notification.id == it.acceptOfferEventId }?.let { event ->
            deleteEvent(event, true)
        }
    }

    /**
     * Finds the event with the watchlist id and stores it together with the response in the
     * declineOffer field.
     */
    fun onAfterAddToWatchlist(response: GenericResponse) =
        setState {
            val declineOffer = notificationEvents
                .invoke()
                ?.let {
                    it.filter { notification -> notification.id == addToWatchlistEventId }
                        .singleOrNull()
                }
            copy(
                declineOffer = EventHandler(declineOffer, response)
            )
        }

    /**
     * Marks the delete as Loading when subscribed. On success it removes the event from the list
     * only when asked and clears the undo snackbar; on error it records the failure with the
     * event.
     */
    fun deleteEvent(event: ActivityFeedEvent, removeFromFeed: Boolean) {
        feedRepository
            .delete(event.id)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                setState {
                    copy(
                        deleteNotification = DeleteNotificationData(Async.Loading())
                    )
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    if (removeFromFeed) {
                        // Equality filtering removes every event equal to the deleted one.
                        setState {
                            val filteredList = notificationEvents.invoke()?.filter { it != event }
                            copy(
                                notificationEvents = Async.Success(filteredList),
                                deleteNotification = DeleteNotificationData(Async.Success(response), event),
                                showUndoSnackbar = UndoSnackbar()
                            )
                        }
                    } else {
                        // The list is left alone because the view already removed this event when
                        // it was swiped.
                        setState {
                            copy(
                                deleteNotification = DeleteNotificationData(Async.Success(response), event),
                                showUndoSnackbar = UndoSnackbar()
                            )
                        }
                    }
                },
                { throwable ->
                    setState {
                        copy(
                            deleteNotification = DeleteNotificationData(Async.Error(throwable), event)
                        )
                    }
                }
            )
            .addTo(disposables)
    }

    /**
     * Disposing first stops callbacks that would call setState; the preference listener is then
     * unregistered.
     */
    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
        appPreferences.unregisterOnAppPreferenceChangeListener(filterChangeListener)
    }

    /**
     * Fire-and-forget logging: there is no observeOn, because success changes nothing and failures
     * are only written to Timber.
     */
    fun logAction(listing: Listing, buyNowConstant: String) {
        buyNowLogging.logStart(listing, buyNowConstant, null)
            .subscribeOn(Schedulers.io())
            .subscribe(
                { /* No-op */ },
                {
                    Timber.e(it)
                }
            )
            .addTo(disposables)
    }

    /**
     * Same pattern as logAction, for the place-a-bid entry.
     */
    fun logPlaceBidEntry(listing: Listing) {
        placeBidLogging
            .logPlaceABidEntry(listing, null)
            .subscribeOn(Schedulers.io())
            .subscribe(
                { /* No-op */ },
                {
                    Timber.e(it)
                }
            )
            .addTo(disposables)
    }

    /**
     * Looks up the category, then builds search info for initValue with the given search string,
     * and exposes both through searchActionInfo.
     */
    fun searchAction(categoryId: Int, initValue: Int, searchString: String) {
        feedRepository.getCategoryById(categoryId)
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    // Only the second component of the category result, its name, is used.
                    val (_, name) = it
                    searchInfoManager.getInfoBySearchApi(initValue).apply {
                        parameters.searchString = searchString
                    }.also { info ->
                        setState {
                            copy(searchActionInfo = SearchActionInfo(info, name))
                        }
                    }
                },
                {
                    Timber.e(it)
                }
            )
            .addTo(disposables)
    }

    /**
     * Clears the search info once the view has acted on it, so it is not handled twice.
     */
    fun onSearchActionHandled() = setState {
        copy(searchActionInfo = SearchActionInfo())
    }

    /**
     * These setters store the id of the event that a later request or after-action method looks up
     * in the loaded list.
     */
    fun updateAddToWatchListEventId(id: ActivityFeedEvent.Id) =
        setState { copy(addToWatchlistEventId = id) }

    fun updateDeclineOfferEventId(eventId: ActivityFeedEvent.Id) =
        setState { copy(declineOfferEventId = eventId) }

    fun updateAcceptOfferEventId(eventId: ActivityFeedEvent.Id) =
        setState { copy(acceptOfferEventId = eventId) }

    fun updateBookCourierEventId(eventId: ActivityFeedEvent.Id?) =
        setState { copy(bookCourierEventId = eventId) }

    fun setTopUpEventId(eventId: ActivityFeedEvent.Id) =
        setState { copy(topUpEventId = eventId) }

    fun setBuyNowEventId(eventId: ActivityFeedEvent.Id) =
        setState { copy(buyNowEventId = eventId) }

    /**
     * Same repository call as retrieveListingAndPerformAction, but it returns the listing directly
     * without touching state.
     */
    suspend fun getListingFromRepository(listingId: String): Listing? =
        feedRepository.retrieveListing(listingId, false, false, false, null, null)

    companion object {
        // Fully qualified class name used as the tag for logger calls.
        private val TAG: String = ActivityFeedViewModel::class.java.name
    }
}
