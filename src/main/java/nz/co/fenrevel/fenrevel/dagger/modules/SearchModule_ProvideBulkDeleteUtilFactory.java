/*
 * Produces a BulkDeleteUtil from a wrapper, the session manager and the watchlist repository.
 * get() resolves the three providers in that order and hands the values to the shared module
 * object. The result is checked for null before it is returned, so a null from the module becomes
 * an exception.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.feature.watchlist.WatchlistRepository;
import nz.co.fenrevel.fenrevel.util.BulkDeleteUtil;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class SearchModule_ProvideBulkDeleteUtilFactory implements Factory<BulkDeleteUtil> {
    /**
     * The providers are kept unresolved, so nothing is fetched until get() is called.
     */
    private final Provider<FenreVelWrapper> wrapperProvider;

    private final Provider<SessionManager> sessionManagerProvider;

    private final Provider<WatchlistRepository> watchlistRepositoryProvider;

    private SearchModule_ProvideBulkDeleteUtilFactory(Provider<FenreVelWrapper> wrapperProvider, Provider<SessionManager> sessionManagerProvider, Provider<WatchlistRepository> watchlistRepositoryProvider) {
        this.wrapperProvider = wrapperProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.watchlistRepositoryProvider = watchlistRepositoryProvider;
    }

    @Override
    public BulkDeleteUtil get() {
        // No instance is kept, so each call resolves all three providers and asks the module
        // again.
        return provideBulkDeleteUtil(wrapperProvider.get(), sessionManagerProvider.get(), watchlistRepositoryProvider.get());
    }

    /**
     * Provider order is wrapper, session manager, watchlist repository, which matches the order
     * the module method takes its values.
     */
    public static SearchModule_ProvideBulkDeleteUtilFactory create(Provider<FenreVelWrapper> wrapperProvider, Provider<SessionManager> sessionManagerProvider, Provider<WatchlistRepository> watchlistRepositoryProvider) {
        return new SearchModule_ProvideBulkDeleteUtilFactory(wrapperProvider, sessionManagerProvider, watchlistRepositoryProvider);
    }

    /**
     * Usable without a factory when the three values are already in hand. It throws if the module
     * returns null.
     */
    public static BulkDeleteUtil provideBulkDeleteUtil(FenreVelWrapper wrapper, SessionManager sessionManager, WatchlistRepository watchlistRepository) {
        return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideBulkDeleteUtil(wrapper, sessionManager, watchlistRepository));
    }
}
