package nz.co.fenrevel.fenrevel.manager;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.eventcallback.EventCallback;
import nz.co.fenrevel.fenrevel.feature.watchlist.WatchlistRepository;

import retrofit2.Response;

/**
 * An {@link EventCallback} for a watchlist add or removal: once the server has accepted it, the
 * listing's watched state is recorded in the {@link WatchlistRepository}, then the event is posted
 * under the tag as usual.
 */
@Deprecated
@Instrumented
public class WatchlistEventCallback<T> extends EventCallback<T> {

    private final String listingId;
    private final boolean isOnWatchlist;
    private final WatchlistRepository watchlistRepository;

    public WatchlistEventCallback(
        String tag,
        @NonNull String listingId,
        boolean isOnWatchlist,
        @NonNull WatchlistRepository watchlistRepository
    ) {
        super(tag);
        this.listingId = listingId;
        this.isOnWatchlist = isOnWatchlist;
        this.watchlistRepository = watchlistRepository;
    }

    @Override
    public void success(T data, Response<?> response) {
        watchlistRepository.updateWatchlistState(listingId, isOnWatchlist);
        super.success(data, response);
    }
}
