/*
 * Holds the whole activity feed screen state as one immutable data class that implements
 * ChassisState. Every field has a default, so calling the constructor with no arguments gives the
 * starting state, and each update is a copy with some fields changed. The properties in the class
 * body are computed from the constructor fields whenever an instance is created, so they stay in
 * line with every copy.
 */
package nz.co.fenrevel.fenrevel.feature.activityfeed.viewmodel

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.fenrevel.feature.activityfeed.ActionClickData
import nz.co.fenrevel.fenrevel.feature.activityfeed.ActivityFeedEvent
import nz.co.fenrevel.fenrevel.feature.activityfeed.ActivityFeedListingData
import nz.co.fenrevel.fenrevel.feature.activityfeed.DeleteNotificationData
import nz.co.fenrevel.fenrevel.feature.activityfeed.EventHandler
import nz.co.fenrevel.fenrevel.feature.activityfeed.FixedPriceOffer
import nz.co.fenrevel.fenrevel.feature.activityfeed.PendingNotificationEvent
import nz.co.fenrevel.fenrevel.feature.activityfeed.SearchActionInfo
import nz.co.fenrevel.fenrevel.feature.activityfeed.UndoSnackbar
import nz.co.fenrevel.wrapper.model.Listing

/**
 * notificationEvents and listingData start as Async.Uninitialized. lastReadEventId and scrollEvent
 * start as Id(0, API) instead of null, the other event ids and listing fields start as null, and
 * navigationEvent starts as ViewOpened.
 */
data class ChassisActivityFeedState(
  val notificationEvents: Async<List<ActivityFeedEvent>?> = Async.Uninitialized,
  val fixedPriceOffer: FixedPriceOffer = FixedPriceOffer(),
  val deleteNotification: DeleteNotificationData = DeleteNotificationData(),
  val listingData: Async<Listing?> = Async.Uninitialized,
  val declineOffer: EventHandler = EventHandler(),
  val acceptOffer: EventHandler = EventHandler(),
  val newEventCount: Int = 0,
  val lastReadEventId: ActivityFeedEvent.Id = ActivityFeedEvent.Id(0, ActivityFeedEvent.Source.API),
  val lastReadEventSource: ActivityFeedEvent.Source? = null,
  val topUpEventId: ActivityFeedEvent.Id? = null,
  val bookCourierEventId: ActivityFeedEvent.Id? = null,
  val pendingNotificationEvent: PendingNotificationEvent = PendingNotificationEvent(),
  val scrollEvent: ActivityFeedEvent.Id = ActivityFeedEvent.Id(0, ActivityFeedEvent.Source.API),
  val buyNowEventId: ActivityFeedEvent.Id? = null,
  val addToWatchlistEventId: ActivityFeedEvent.Id? = null,
  val declineOfferEventId: ActivityFeedEvent.Id? = null,
  val acceptOfferEventId: ActivityFeedEvent.Id? = null,
  val retrieveListingAction: RetrieveListingAction = RetrieveListingAction.EMPTY,
  val retrieveListingId: String? = null,
  val previousEvents: List<ActivityFeedEvent>? = null,
  val retrieveListingPurchaseId: String? = null,
  val sessionMemberId: String? = null,
  val isInternational: Boolean? = null,
  val showIntroSnackbar: Boolean = false,
  val showUndoSnackbar: UndoSnackbar = UndoSnackbar(),
  val searchActionInfo: SearchActionInfo = SearchActionInfo(),
  val eventActions: ActionClickData = ActionClickData(),
  val navigationEvent: NavigationEvent = ViewOpened,
) : ChassisState {
  // Gathers the listing value and the retrieve-listing fields into one object. As a body property
  // it is rebuilt on every copy but is left out of equals, hashCode, toString and copy.
  val listing = ActivityFeedListingData(
    listing = listingData.invoke(),
    retrieveListingAction = retrieveListingAction,
    retrieveListingId = retrieveListingId,
    retrieveListingPurchaseId = retrieveListingPurchaseId,
    sessionMemberId = sessionMemberId,
    isInternational = isInternational,
  )
  // Has the same value as newEventCount, read when the instance is built.
  val topSnackbarCount = newEventCount
  // Points to the same UndoSnackbar object as showUndoSnackbar, under a second name.
  val showPendingEvent = showUndoSnackbar
}
