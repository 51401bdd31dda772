/*
 * Declares the screen operations that ActivityFeedPresenter drives: the inherited loading and
 * content calls, the empty state, adding, removing and scrolling feed rows, snackbars, analytics
 * logging, and navigation to each action's destination. The presenter holds only this interface
 * and no Android views. It decides what should change, and the implementation decides how rows and
 * screens appear.
 */
package nz.co.fenrevel.fenrevel.feature.activityfeed;

import androidx.annotation.NonNull;

import java.util.List;

import nz.co.fenrevel.view.LoadDataElement;
import nz.co.fenrevel.wrapper.util.SearchType;

public interface ActivityFeedElement extends LoadDataElement {

    void hideRefreshProgress();

    void showEmptyState(boolean isConnected);

    void showEventList();

    void removeAll();

    void removeEvent(ActivityFeedEvent activityFeedEvent);

    /**
     * snap is false after a full list rebuild and true when a dismissed row is put back.
     */
    void scrollToEventId(ActivityFeedEvent.Id id, boolean snap);

    void logLastReadId(ActivityFeedEvent.Id lastReadEventId);

    void logScreenView(int eventCount);

    void updateLastReadEventIdInAdapter(ActivityFeedEvent.Id updatedId);

    void setLastReadEventId(ActivityFeedEvent.Id lastId);

    void setNotificationCount(int notificationCount);

    void showTopSnackbar();

    void hideTopSnackbar();

    void showIntroSnackBar();

    void hideIntroSnackBar();

    void showUndo(ActivityFeedEvent activityFeedEvent);

    void requestActivityFeed();

    /**
     * Asks for the event to be deleted by id; removing its row is a separate call, removeEvent.
     */
    void deleteEvent(ActivityFeedEvent.Id activityFeedEventId);

    @NonNull
    List<ActivityFeedEvent> updateMysteryBox();

    void logEvents(List<ActivityFeedEvent> notificationEvents);

    void showSnackBar(int messageResId);

    void showSnackBar(@NonNull String message);

    /**
     * Position is a row index: the presenter passes 0 to put an event on top, and the stored
     * pending position to put an undone or failed deletion back where it was.
     */
    void addEvent(int pendingEventPosition, ActivityFeedEvent pendingDeleteEvent);

    void showSendFeedback();

    void showRateAndReview();

    void showBookCourier(int purchaseId);

    void showPayNow(String listingId, int purchaseId);

    void showBuyNow(String listingId);

    void showQuestion(String listingId, int questionId);

    void showSummary(String listingId, int purchaseId);

    void showTopUpAccount();

    void showAddToWatchlist(String listingId);

    void showAcceptOffer(String listingId);

    void showDeclineOffer(String listingId);

    void showListing(String listingId);

    void showPlaceBid(String listingId);

    void showMakeFixedPriceOffer(String listingId);

    void showRelist(String listingId);

    void showSell();

    void showNavigateToUrl(String alternateUrl);

    void showMysteryBoxDialog();

    void showSearch(SearchType searchApi, String searchString, int categoryId);

    void showShoppingCart();

    /**
     * Receives the "id" string extra that comes back with request code 113.
     */
    void declineOffer(String listingId);

    void showExchangeBuyer(String listingId, String intro);

    void showExchangeSeller(String listingId, String intro, String buyerId);
}
