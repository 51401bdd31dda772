/*
 * Deletes many items of one kind by sending a separate request per id to the API endpoint for that
 * type, then reports once every request has answered. The counters and the error set are instance
 * fields, reset at the start of bulkDeleteItem and updated by each callback. When successes plus
 * failures reach the id count, onBulkDeleteFinished invalidates the session summary if anything
 * succeeded. It then passes the failure count, the distinct error descriptions and the caller's
 * tag to the listener.
 */
package nz.co.fenrevel.fenrevel.util;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import nz.co.fenrevel.eventcallback.retrofit.Retrofit1Callback;
import nz.co.fenrevel.searchutil.api.BulkDeleteType;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.feature.watchlist.WatchlistRepository;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.model.response.GenericResponse;

import retrofit2.Response;

@Instrumented
public final class BulkDeleteUtil
{
    @NonNull
    private final FenreVelWrapper wrapper;
    @NonNull
    private final SessionManager sessionManager;
    @NonNull
    private final WatchlistRepository watchlistRepository;
    int successCount;
    int failureCount;
    /**
     * A set, so identical error descriptions from several items are reported once.
     */
    HashSet<String> errorMessages;

    public BulkDeleteUtil(@NonNull FenreVelWrapper wrapper,
                          @NonNull SessionManager sessionManager,
                          @NonNull WatchlistRepository watchlistRepository)
    {
        this.wrapper = wrapper;
        this.sessionManager = sessionManager;
        this.watchlistRepository = watchlistRepository;
    }

    public void bulkDeleteItem(@NonNull final BulkDeleteType type,
                               @NonNull final List<String> ids,
                               @NonNull final String tag,
                               @NonNull final BulkDeleteListener listener)
    {
        successCount = 0;
        failureCount = 0;
        errorMessages = new HashSet<>();

        // With an empty list no request is sent and the listener is never called.
        for (final String id : ids)
        {
            Retrofit1Callback<GenericResponse> callback = new Retrofit1Callback<GenericResponse>()
            {
                @Override
                public void success(final GenericResponse genericResponse,
                                    final Response response)
                {
                    if (genericResponse.isSuccess())
                    {
                        successCount++;
                    }
                    else
                    {
                        failureCount++;
                        errorMessages.add(genericResponse.getDescription());
                    }

                    // The watchlist state is cleared for this id on any server response, whether
                    // or not it reports success.
                    if (type == BulkDeleteType.WATCHLIST)
                    {
                        watchlistRepository.updateWatchlistState(id, false);
                    }

                    // Completion is counted over both callbacks; e.g. with 3 ids, 2 successes and
                    // 1 failure reach 3 and finish once.
                    if (successCount + failureCount == ids.size())
                    {
                        onBulkDeleteFinished(tag, listener);
                    }
                }

                @Override
                public void failure(final Response response,
                                    final Throwable throwable)
                {
                    // A transport failure counts as a failure but adds no error message.
                    failureCount++;

                    if (successCount + failureCount == ids.size())
                    {
                        onBulkDeleteFinished(tag, listener);
                    }
                }
            };

            switch (type)
            {
                case SOLD:
                    wrapper.getMyFenreVelApi().deleteSoldItem(id).enqueue(callback);
                    break;

                case LOST:
                    wrapper.getMyFenreVelApi().deleteLostItem(id).enqueue(callback);
                    break;

                case WON:
                    wrapper.getMyFenreVelApi().deleteWonItem(id).enqueue(callback);
                    break;

                case UNSOLD:
                    wrapper.getMyFenreVelApi().deleteUnsoldItem(id).enqueue(callback);
                    break;

                case WATCHLIST:
                    wrapper.getMyFenreVelApi().removeFromWatchlist(id).enqueue(callback);
                    break;
            }
        }
    }

    void onBulkDeleteFinished(@NonNull final String tag,
                              @NonNull final BulkDeleteListener listener)
    {
        // The summary is invalidated only if at least one item was deleted.
        if (successCount > 0)
        {
            sessionManager.invalidateSummary();
        }

        // Only the failure total is passed; the success count is not reported.
        listener.onBulkDeleteFinished(failureCount, errorMessages, tag);
    }

    @Instrumented
    public interface BulkDeleteListener
    {
        void onBulkDeleteFinished(final int failureTotal,
                                  @NonNull final Collection<String> errorMessages,
                                  @NonNull final String tag);
    }
}
