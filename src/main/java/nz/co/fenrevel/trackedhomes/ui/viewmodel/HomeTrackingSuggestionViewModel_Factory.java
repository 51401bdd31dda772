/*
 * Builds HomeTrackingSuggestionViewModel objects from six providers held by the factory. create()
 * is the only way to get a factory, since the constructor is private, and it just stores the
 * providers. get() then asks each provider for a value, left to right, and hands the values to
 * newInstance, which calls the view model constructor. Each get() yields a new view model; whether
 * the dependencies inside it are shared depends on what each provider returns.
 */
package nz.co.fenrevel.trackedhomes.ui.viewmodel;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.platform.property.sold.di.SoldSearchAnalyticsProvider;
import nz.co.fenrevel.platform.propertytrackhome.TrackHomesRepository;
import nz.co.fenrevel.session.api.SessionManager;

@Instrumented
public final class HomeTrackingSuggestionViewModel_Factory implements Factory<HomeTrackingSuggestionViewModel> {
    private final Provider<RemoteConfig> configProvider;

    private final Provider<TrackHomesRepository> trackHomesRepositoryProvider;

    private final Provider<Logger> loggerProvider;

    private final Provider<SessionManager> sessionManagerProvider;

    private final Provider<SoldSearchAnalyticsProvider> analyticsProvider;

    private final Provider<CoroutineDispatcher> ioDispatcherProvider;

    /**
     * The six parameter types all differ, so passing providers in the wrong order fails to compile
     * instead of silently swapping dependencies.
     */
    private HomeTrackingSuggestionViewModel_Factory(Provider<RemoteConfig> configProvider,
            Provider<TrackHomesRepository> trackHomesRepositoryProvider, Provider<Logger> loggerProvider,
            Provider<SessionManager> sessionManagerProvider, Provider<SoldSearchAnalyticsProvider> analyticsProvider,
            Provider<CoroutineDispatcher> ioDispatcherProvider) {
        this.configProvider = configProvider;
        this.trackHomesRepositoryProvider = trackHomesRepositoryProvider;
        this.loggerProvider = loggerProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.analyticsProvider = analyticsProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
    }

    @Override
    public HomeTrackingSuggestionViewModel get() {
        // Arguments are evaluated left to right, so configProvider is asked first and
        // ioDispatcherProvider last; a provider that throws stops the build before later providers
        // are touched.
        return newInstance(configProvider.get(), trackHomesRepositoryProvider.get(), loggerProvider.get(), sessionManagerProvider.get(), analyticsProvider.get(), ioDispatcherProvider.get());
    }

    public static HomeTrackingSuggestionViewModel_Factory create(
            Provider<RemoteConfig> configProvider, Provider<TrackHomesRepository> trackHomesRepositoryProvider, Provider<Logger> loggerProvider,
            Provider<SessionManager> sessionManagerProvider, Provider<SoldSearchAnalyticsProvider> analyticsProvider,
            Provider<CoroutineDispatcher> ioDispatcherProvider) {
        return new HomeTrackingSuggestionViewModel_Factory(configProvider, trackHomesRepositoryProvider, loggerProvider, sessionManagerProvider, analyticsProvider, ioDispatcherProvider);
    }

    /**
     * Needs no factory and no providers: it takes already resolved values and passes them to the
     * constructor in the same order.
     */
    public static HomeTrackingSuggestionViewModel newInstance(RemoteConfig config,
            TrackHomesRepository trackHomesRepository, Logger logger, SessionManager sessionManager, SoldSearchAnalyticsProvider analytics,
            CoroutineDispatcher ioDispatcher) {
        return new HomeTrackingSuggestionViewModel(config, trackHomesRepository, logger, sessionManager, analytics, ioDispatcher);
    }
}
