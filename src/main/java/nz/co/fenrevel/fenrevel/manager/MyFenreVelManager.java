/*
 * Static helpers for account-area requests on the shared Wrapper's MyFenreVel API: support
 * enquiries, watchlist changes and delivery addresses. Each call is enqueued, and its response
 * goes to a callback that carries the caller's tag. Watchlist changes also adjust the
 * SessionManager's watchlist count. They then hand the listing id, an add-or-remove flag and the
 * WatchlistRepository to a WatchlistEventCallback.
 */
package nz.co.fenrevel.fenrevel.manager;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.eventcallback.EventCallback;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.feature.watchlist.WatchlistRepository;
import nz.co.fenrevel.fenrevel.wrapper.Wrapper;
import nz.co.fenrevel.wrapper.model.request.CustomerSupportRequest;
import nz.co.fenrevel.wrapper.model.request.SaveToWatchlistRequest;
import nz.co.fenrevel.wrapper.util.EnquiryTopic;

@Instrumented
public final class MyFenreVelManager {

    public static void submitNewEnquiry(String message, EnquiryTopic topic, String tag) {
        // The topic is sent as its int value, so topic must be non-null.
        CustomerSupportRequest customerSupportRequest = new CustomerSupportRequest.Builder()
                .setMessage(message)
                .setTopic(topic.getIntValue())
                .build();

        Wrapper.getSingleton().getMyFenreVelApi().submitNewEnquiry(customerSupportRequest)
                .enqueue(new EventCallback<>(tag));
    }

    /**
     * @deprecated Use {@link #addToWatchList(String, String, String, SessionManager, WatchlistRepository)} directly.
     */
    @Deprecated
    public static void addToWatchList(
        @NonNull String listingId,
        String tag,
        @NonNull SessionManager sessionManager,
        @NonNull WatchlistRepository watchlistRepository
    ) {
        // Passes no search query id, so the request carries no referring search query.
        addToWatchList(listingId, null, tag, sessionManager, watchlistRepository);
    }

    @Deprecated
    public static void addToWatchList(
        @NonNull String listingId,
        String searchQueryId,
        String tag,
        @NonNull SessionManager sessionManager,
        @NonNull WatchlistRepository watchlistRepository
    ) {
        // The count goes up by one before the request is even sent, ahead of any response.
        sessionManager.incrementWatchlistCount(1);
        SaveToWatchlistRequest saveToWatchlistRequest = new SaveToWatchlistRequest(listingId);
        if (searchQueryId != null) {
            saveToWatchlistRequest.setReferringSearchQueryId(searchQueryId);
        }
        // true tells the callback this is an add; removeFromWatchList passes false.
        Wrapper.getSingleton().getMyFenreVelApi().addToWatchlist(saveToWatchlistRequest)
                .enqueue(new WatchlistEventCallback<>(tag, String.valueOf(listingId), true, watchlistRepository));
    }


    @Deprecated
    public static void removeFromWatchList(
        @NonNull String listingId,
        String tag,
        @NonNull SessionManager sessionManager,
        @NonNull WatchlistRepository watchlistRepository
    ) {
        // Lowers the count by one before sending, ahead of any response.
        sessionManager.incrementWatchlistCount(-1);
        Wrapper.getSingleton().getMyFenreVelApi().removeFromWatchlist(listingId)
                .enqueue(new WatchlistEventCallback<>(tag, String.valueOf(listingId), false, watchlistRepository));
    }

    public static void retrieveDeliveryAddresses(String tag) {
        Wrapper.getSingleton().getMyFenreVelApi().retrieveDeliveryAddresses(true)
                .enqueue(new EventCallback<>(tag));
    }
}
