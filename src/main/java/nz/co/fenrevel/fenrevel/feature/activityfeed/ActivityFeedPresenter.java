/*
 * Drives the activity feed screen. It caches the feed events, turns each feed response into row
 * additions and removals on ActivityFeedElement, tracks one swipe-dismissed event that is waiting
 * for undo or deletion, and routes each tapped action to a screen. onCreateView restores the saved
 * fields and requests the feed, and handleResponse then fills or merges the list. Events that a
 * launched screen may settle are remembered by id in actionClicked and removed in onActivityResult
 * or the onAfter callbacks.
 */
package nz.co.fenrevel.fenrevel.feature.activityfeed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;

import com.evernote.android.state.State;
import com.evernote.android.state.StateSaver;

import java.util.ArrayList;
import java.util.List;

import nz.co.fenrevel.logging.api.LogUtil;
import nz.co.fenrevel.presenter.util.StringUtil;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.feature.activityfeed.introduction.IntroductionLayoutType;
import nz.co.fenrevel.wrapper.model.Action;
import nz.co.fenrevel.wrapper.model.response.GenericResponse;

public class ActivityFeedPresenter {

    private static final String TAG = ActivityFeedPresenter.class.getName();

    private final ActivityFeedElement view;
    /**
     * True until the screen view has been logged; onCreateView sets it, and it is cleared once the
     * event count is logged, so each view creation logs once.
     */
    boolean logScreenView;

    /**
     * Cached copy of the shown events, replaced on every response, dismissal and mystery box
     * update; it is null until data first arrives.
     */
    @State
    ArrayList<ActivityFeedEvent> notificationEvents;
    /**
     * Ids of events whose actions launched a screen, kept until that screen reports back; each
     * field holds only the latest event of its kind.
     */
    @State
    ActivityFeedEvent.Id bookCourierEventId;
    @State
    ActivityFeedEvent.Id buyNowEventId;
    @State
    ActivityFeedEvent.Id topUpEventId;
    @State
    ActivityFeedEvent.Id declineOfferEventId;
    @State
    ActivityFeedEvent.Id addToWatchlistEventId;
    /**
     * The event dismissed with undo offered, together with the row index it came from; undoDismiss
     * clears it.
     */
    @State
    ActivityFeedEvent pendingDeleteEvent;
    @State
    int pendingEventPosition;

    public ActivityFeedPresenter(ActivityFeedElement view) {
        this.view = view;
    }

    /**
     * Restore must come first, because the branches below read the restored notificationEvents.
     * With a restored list, the screen view is logged here with its size; otherwise handleResponse
     * logs it. Loading is shown on a fresh start or when the bundle records snackbarShown. A
     * bundle that has no list and no such flag goes through showNotificationList with null and
     * ends in the empty state. The feed is requested in every case.
     */
    public void onCreateView(Bundle savedInstanceState, ActivityFeedEvent.Id lastReadEventId, int notificationCount) {
        StateSaver.restoreInstanceState(this, savedInstanceState);

        logScreenView = true;
        if (notificationEvents != null) {
            view.logScreenView(notificationEvents.size());
            logScreenView = false;
        }
        if (notificationEvents == null &&
                (savedInstanceState == null || savedInstanceState.getBoolean("snackbarShown"))) {
            notificationEvents = null;
            view.showLoading();
        } else {
            showNotificationList(notificationEvents, null, lastReadEventId, notificationCount);
        }
        view.requestActivityFeed();
    }

    public void handleResponse(ActivityFeedResponse response, boolean reset) {
        // A reset drops the old list, so showNotificationList rebuilds every row; otherwise the
        // previous list is kept for the diff, and the field then gets a new list, so oldData keeps
        // the old contents.
        ArrayList<ActivityFeedEvent> oldData = reset ? null : notificationEvents;
        notificationEvents = new ArrayList<>(response.getList());

        if (pendingDeleteEvent != null) {
            // Don't show the event whose deletion is still pending.
            notificationEvents.remove(pendingDeleteEvent);
        }
        // The last-read id is rebuilt from the response's numeric id and source.
        long id = response.getLastReadEventId();
        ActivityFeedEvent.Source source = response.getLastReadEventSource();
        ActivityFeedEvent.Id lastReadEventId = new ActivityFeedEvent.Id(id, source);

        int notificationCount = response.getNewEventCount();
        view.setNotificationCount(notificationCount);
        if (logScreenView) {
            view.logScreenView(notificationEvents.size());
        }
        logScreenView = false;

        showNotificationList(notificationEvents, oldData, lastReadEventId, notificationCount);
    }

    /**
     * Both callers pass notificationEvents as newData, so the emptiness check on the field also
     * covers newData.
     */
    private void showNotificationList(List<ActivityFeedEvent> newData, List<ActivityFeedEvent> oldData, ActivityFeedEvent.Id lastReadEventId, int notificationCount) {
        view.setLastReadEventId(lastReadEventId);
        view.showContent();
        view.hideRefreshProgress();
        view.logEvents(newData);
        view.logLastReadId(lastReadEventId);
        if (notificationEvents != null && !notificationEvents.isEmpty()) {
            if (oldData == null || oldData.isEmpty()) {
                // Displaying data for the first time
                view.showEventList();
                view.removeAll();
                // Walking backwards and inserting each event at 0 leaves the rows in list order:
                // for [A, B, C] it adds C, then B above it, then A on top.
                for (int i = newData.size() - 1; i >= 0; i--) {
                    ActivityFeedEvent activityFeedEvent = newData.get(i);
                    view.addEvent(0, activityFeedEvent);
                }
                // A pending intro dismissal is shown only through its snackbar, because
                // handleResponse already removed that event from the list.
                if (pendingDeleteEvent != null && pendingDeleteEvent.getLayout() == IntroductionLayoutType.DISMISS_INTRODUCTION) {
                    view.showIntroSnackBar();
                }
                view.scrollToEventId(lastReadEventId, false);

            } else {
                // Merging with previous data
                for (int i = newData.size() - 1; i >= 0; i--) {
                    ActivityFeedEvent activityFeedEvent = newData.get(i);
                    // New events go to the top in reverse order, so they land above the kept rows
                    // in response order; old events missing from the response are then removed.
                    // Example: old [B, C] and new [A, B] adds A on top and removes C, giving [A,
                    // B]. Matching uses equals on ActivityFeedEvent.
                    if (!oldData.contains(activityFeedEvent)) {
                        view.addEvent(0, activityFeedEvent);
                    }
                }
                for (int i = 0; i < oldData.size(); i++) {
                    ActivityFeedEvent activityFeedEvent = oldData.get(i);
                    if (!newData.contains(activityFeedEvent)) {
                        view.removeEvent(activityFeedEvent);
                    }
                }
                // The top snackbar is updated only on a merge; a first display scrolls to the
                // last-read event instead.
                updateTopSnackbar(notificationCount);
            }
        } else {
            // This path passes false whatever the connection; beforeShowError passes the real
            // connection state.
            view.showEmptyState(false);
        }
    }

    public void refreshContent() {
        view.requestActivityFeed();

    }

    /**
     * eventList is the list after the dismissal and becomes the new cache; an empty list shows the
     * empty state at once.
     */
    public void onDismiss(int position, ActivityFeedEvent dismissedEvent, List<ActivityFeedEvent> eventList, boolean showUndo) {
        if (eventList.isEmpty()) {
            view.showEmptyState(false);
        }
        notificationEvents = new ArrayList<>(eventList);

        if (showUndo) {
            pendingDeleteEvent = dismissedEvent;
            pendingEventPosition = position;
            // The dismissed layout chooses the snackbar: the dismiss introduction shows the intro
            // snackbar, the love introduction shows none, and any other event gets the undo
            // snackbar with the intro one hidden.
            int layoutValue = dismissedEvent.getLayout().getIntValue();
            if (layoutValue == IntroductionLayoutType.DISMISS_INTRODUCTION.getIntValue()) {
                view.showIntroSnackBar();
            } else if (layoutValue != IntroductionLayoutType.LOVE_INTRODUCTION.getIntValue()) {
                view.showUndo(dismissedEvent);
                view.hideIntroSnackBar();
            }
        }
    }

    /**
     * Only an event newer than the last-read id, by ActivityFeedIdComparator, counts as read. The
     * count drops to 0 for the last event; otherwise it drops by one without going below 0, so 3
     * becomes 2. The top snackbar then follows the new count.
     */
    public void onShow(ActivityFeedEvent activityFeedEvent, boolean isLastEvent, ActivityFeedEvent.Id lastReadEventId, int notificationCount) {
        ActivityFeedEvent.Id id = activityFeedEvent.getId();
        int comparator = ActivityFeedIdComparator.INSTANCE.compare(id, lastReadEventId);
        if (comparator > 0) {
            view.setLastReadEventId(id);
            if (isLastEvent) {
                notificationCount = 0;
            } else if (notificationCount > 0) {
                notificationCount--;
            }
            view.setNotificationCount(notificationCount);
            updateTopSnackbar(notificationCount);
        }
    }

    public void updateTopSnackbar(int notificationCount) {
        if (notificationCount == 0) {
            view.hideTopSnackbar();
        } else {
            view.showTopSnackbar();
        }
    }

    public void undoDismiss(int notificationCount) {
        if (pendingDeleteEvent != null) {
            // Each undo of an introduction moves it one step on, from DISMISS to UNDO to LOVE,
            // before it is put back.
            int layoutValue = pendingDeleteEvent.getLayout().getIntValue();
            if (layoutValue == IntroductionLayoutType.DISMISS_INTRODUCTION.getIntValue()) {
                view.hideIntroSnackBar();
                pendingDeleteEvent = ActivityFeedExtensionsKt.withLayout(pendingDeleteEvent, IntroductionLayoutType.UNDO_INTRODUCTION);
            } else if (layoutValue == IntroductionLayoutType.UNDO_INTRODUCTION.getIntValue()) {
                pendingDeleteEvent = ActivityFeedExtensionsKt.withLayout(pendingDeleteEvent, IntroductionLayoutType.LOVE_INTRODUCTION);
            }
            view.addEvent(pendingEventPosition, pendingDeleteEvent);
            if (notificationEvents != null) {
                // min(position, size) keeps the index in range: a position of 5 in a 3-item list
                // appends at index 3 instead of throwing.
                notificationEvents.add(Math.min(pendingEventPosition, notificationEvents.size()), pendingDeleteEvent);
            }
            view.scrollToEventId(pendingDeleteEvent.getId(), true);
        }
        if (notificationCount == 0) {
            view.showEventList();
        }
        // Cleared even when nothing was pending, so a later snackbar dismissal cannot delete the
        // restored event.
        pendingDeleteEvent = null;
    }

    /**
     * Request and result codes are matched as raw numbers. Codes 100 and 229, and result 162 of
     * code 160, remove the event saved by actionClicked, found by id in the cache; a missing event
     * is ignored. Codes 98, 101, 230 and 231 always refresh, while 42, 110 and result 161 of 160
     * refresh only for their result. Any other code is ignored.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 100:
                if (resultCode == Activity.RESULT_OK && topUpEventId != null) {
                    ActivityFeedEvent event = getActivityEvent(topUpEventId);
                    if (event != null) {
                        deleteEvent(event);
                    }
                }
                break;
            case 98:
            case 101:
            case 230:
            case 231:
                view.requestActivityFeed();
                break;
            case 42:
                if (resultCode == Activity.RESULT_OK) {
                    view.requestActivityFeed();
                }
                break;
            case 160:
                if (resultCode == 162 && buyNowEventId != null) {
                    ActivityFeedEvent event = getActivityEvent(buyNowEventId);
                    if (event != null) {
                        // This path requests deletion before removing the row, while deleteEvent
                        // removes the row first.
                        deleteNotification(event, true);
                    }
                } else if (resultCode == 161) {
                    view.requestActivityFeed();
                }
                break;

            case 229:
                if (resultCode == 222 && bookCourierEventId != null) {
                    ActivityFeedEvent event = getActivityEvent(bookCourierEventId);
                    if (event != null) {
                        deleteEvent(event);
                    }
                }
                break;

            case 110:
                if (resultCode == 111) {
                    view.requestActivityFeed();
                }
                break;

            case 113:
                if (data != null) {
                    view.declineOffer(data.getStringExtra("id"));
                }
                break;
        }
    }

    private void deleteEvent(@NonNull final ActivityFeedEvent activityFeedEvent) {
        view.removeEvent(activityFeedEvent);
        view.deleteEvent(activityFeedEvent.getId());
    }

    /**
     * Linear search of the cache by Id equality; returns the first match, or null when none
     * matches.
     */
    private ActivityFeedEvent getActivityEvent(ActivityFeedEvent.Id id) {
        for (ActivityFeedEvent event : notificationEvents) {
            if (event.getId().equals(id)) {
                return event;
            }
        }
        return null;
    }

    /**
     * Any dismissal other than 1 commits the deletion; the row already left the list in onDismiss,
     * so updated is false and the view's rows are not touched again.
     */
    public void snackbarDismissed(int event, final ActivityFeedEvent activityFeedEvent) {
        switch (event) {
            case 1:
                // Dismissed through the snackbar's action
                break;
            default:
                if (activityFeedEvent != null) {
                    deleteNotification(activityFeedEvent, false);
                }
        }
    }

    /**
     * The view returns its updated rows, which replace the cache so that later lookups and diffs
     * see them.
     */
    public void updateMysteryBox() {
        List<ActivityFeedEvent> events = view.updateMysteryBox();
        notificationEvents = new ArrayList<>(events);
    }

    /**
     * updated also removes the row; false only requests the deletion.
     */
    private void deleteNotification(ActivityFeedEvent activityFeedEvent, boolean updated) {
        view.deleteEvent(activityFeedEvent.getId());
        if (updated) {
            view.removeEvent(activityFeedEvent);
        }
    }


    /**
     * The response is merged with the current rows unless handleResponse is called with reset.
     */
    public void onNewEventsAvailable() {
        refreshContent();
    }


    public void onSaveInstanceState(Bundle outState) {
        StateSaver.saveInstanceState(this, outState);
    }


    /**
     * Puts the pending event back at its old index, clamped for the cache as in undoDismiss;
     * unlike undoDismiss, it keeps pendingDeleteEvent set and leaves its layout unchanged.
     */
    public void deleteNotificationFailed() {
        view.addEvent(pendingEventPosition, pendingDeleteEvent);
        if (notificationEvents != null) {
            notificationEvents.add(Math.min(pendingEventPosition, notificationEvents.size()), pendingDeleteEvent);
        }
        view.scrollToEventId(pendingDeleteEvent.getId(), true);
    }

    /**
     * Marks the clicked event as read in the adapter when it is newer than the adapter's last-read
     * id, then opens the screen for the action type. Five types remember eventId so the event can
     * be removed later: CREDIT_ACCOUNT, BOOK_COURIER and BUY_NOW in onActivityResult, and
     * DECLINE_OFFER and ADD_TO_WATCHLIST in the onAfter callbacks.
     */
    public void actionClicked(@NonNull Action action, @NonNull ActivityFeedEvent.Id eventId, @NonNull ActivityFeedEvent.Id lastReadEventIdForAdapter) {
        String listingId = action.getListingId();
        int questionId = action.getQuestionId();
        int purchaseId = action.getPurchaseId();

        // alert adapter that the event that has been clicked should be marked as read.
        if (ActivityFeedIdComparator.INSTANCE.compare(eventId, lastReadEventIdForAdapter) > 0) {
            view.updateLastReadEventIdInAdapter(eventId);
        }

        switch (action.getType()) {
            case VIEW_PURCHASE_SUMMARY:
                view.showSummary(listingId, purchaseId);
                break;
            case CREDIT_ACCOUNT:
                topUpEventId = eventId;
                view.showTopUpAccount();
                break;
            case BOOK_COURIER:
                bookCourierEventId = eventId;
                view.showBookCourier(purchaseId);
                break;

            case ACCEPT_OFFER:
                view.showAcceptOffer(listingId);
                break;
            case DECLINE_OFFER:
                declineOfferEventId = eventId;
                view.showDeclineOffer(listingId);
                break;

            case PAY_NOW:
                view.showPayNow(listingId, purchaseId);
                break;

            case BUY_NOW:
                buyNowEventId = eventId;
                view.showBuyNow(listingId);
                break;

            case ADD_TO_WATCHLIST:
                addToWatchlistEventId = eventId;
                view.showAddToWatchlist(listingId);
                break;

            case PLACE_BID:
                view.showPlaceBid(listingId);
                break;
            case MAKE_FIXED_PRICE_OFFER:
                view.showMakeFixedPriceOffer(listingId);
                break;
            case VIEW_LISTING:
                view.showListing(listingId);
                break;
            case RELIST:
                view.showRelist(listingId);
                break;
            case SELL:
                view.showSell();
                break;
            case VIEW_QUESTIONS:
                view.showQuestion(listingId, questionId);
                break;
            case VIEW_SHOPPING_CART:
                view.showShoppingCart();
                break;
            case NAVIGATE_TO_URL:
                view.showNavigateToUrl(action.getAlternateUrl());
                break;

            case RATE_AND_REVIEW:
                view.showRateAndReview();
                break;
            case SEARCH:
                view.showSearch(action.getSearchApi(), action.getSearchString(), action.getCategoryId());
                break;
            case VIEW_OFFER_EXCHANGE_BUYER:
                // The exchange screens take the event's intro text, found in the cache by eventId.
                ActivityFeedEvent event = getActivityEvent(eventId);
                view.showExchangeBuyer(listingId, event.getIntro());
                break;
            case VIEW_OFFER_EXCHANGE_SELLER:
                ActivityFeedEvent eventSeller = getActivityEvent(eventId);
                view.showExchangeSeller(listingId, eventSeller.getIntro(), action.getBuyerId());
                break;
            case SEND_FEEDBACK:
                view.showSendFeedback();
                break;
            default:
                // Unlisted types fall back to the alternate URL: the mystery box URL opens its
                // dialog, any other non-empty URL is opened, and an empty one is logged as
                // unsupported.
                if ("tmapps://mystery.box".equals(action.getAlternateUrl())) {
                    view.showMysteryBoxDialog();
                } else if (!StringUtil.emptyString(action.getAlternateUrl())) {
                    view.showNavigateToUrl(action.getAlternateUrl());
                } else {
                    LogUtil.INSTANCE.log(Log.ERROR, TAG, "Unsupported action: %s", action.getDisplay());
                }
        }

    }

    /**
     * Rows already shown stay visible on error; the empty state, with the connection flag, appears
     * only when nothing is cached.
     */
    public void beforeShowError(boolean isConnected) {
        view.showContent();
        view.hideRefreshProgress();
        if ((notificationEvents == null) || (notificationEvents.isEmpty())) {
            view.showEmptyState(isConnected);
        }
    }

    /**
     * On success, the event saved for DECLINE_OFFER is removed from the view only, and the cache
     * keeps it until the next response; on failure, the response's description is shown.
     */
    public void onAfterDeclineOffer(@NonNull GenericResponse response) {
        view.showContent();
        if (response.isSuccess()) {
            ActivityFeedEvent event = getActivityEvent(declineOfferEventId);
            if (event != null) {
                view.removeEvent(event);
            }
        } else {
            view.showSnackBar(response.getDescription());
        }
    }

    /**
     * Works like onAfterDeclineOffer, but adds a watchlist confirmation snackbar after a
     * successful removal.
     */
    public void onAfterAddToWatchlist(@NonNull GenericResponse response) {
        view.showContent();
        if (response.isSuccess()) {
            ActivityFeedEvent event = getActivityEvent(addToWatchlistEventId);
            if (event != null) {
                view.removeEvent(event);
            }
            view.showSnackBar(R.string.listing_added_to_watchlist);
        } else {
            view.showSnackBar(response.getDescription());
        }
    }
}
