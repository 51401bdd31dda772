package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.feature.watchlist.WatchlistRepository;
import nz.co.fenrevel.fenrevel.util.BulkDeleteUtil;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class SearchModule_ProvideBulkDeleteUtilFactory implements Factory<BulkDeleteUtil> {
    /**
     * Passes the wrapper, session manager and watchlist repository in the module's order. A null
     * BulkDeleteUtil throws here.
     */
    public static BulkDeleteUtil provideBulkDeleteUtil(FenreVelWrapper wrapper, SessionManager sessionManager, WatchlistRepository watchlistRepository) {
        return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideBulkDeleteUtil(wrapper, sessionManager, watchlistRepository));
    }
}
