/*
 * Builds TrackedHomesViewModel objects the same way: create() stores six providers in a new
 * factory, and each get() draws one value from every provider and passes them through newInstance
 * to the view model constructor. Unlike the suggestion view model, this one takes a
 * TrackedHomesUseCase rather than the track-homes repository. Its parameters run use case,
 * analytics, session, logger, config, dispatcher.
 */
package nz.co.fenrevel.trackedhomes.ui.viewmodel;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.trackedhomes.ui.viewmodel.usecase.TrackedHomesUseCase;
import nz.co.fenrevel.trackedhomesapi.analytics.TrackedHomesAnalyticsProvider;

@Instrumented
public final class TrackedHomesViewModel_Factory implements Factory<TrackedHomesViewModel> {
    private final Provider<TrackedHomesUseCase> useCaseProvider;

    private final Provider<TrackedHomesAnalyticsProvider> analyticsProvider;

    private final Provider<SessionManager> sessionManagerProvider;

    private final Provider<Logger> loggerProvider;

    private final Provider<RemoteConfig> configProvider;

    private final Provider<CoroutineDispatcher> ioDispatcherProvider;

    /**
     * The parameter order differs from HomeTrackingSuggestionViewModel_Factory; with all six types
     * distinct, a mismatched order is a compile error.
     */
    private TrackedHomesViewModel_Factory(Provider<TrackedHomesUseCase> useCaseProvider,
            Provider<TrackedHomesAnalyticsProvider> analyticsProvider, Provider<SessionManager> sessionManagerProvider,
            Provider<Logger> loggerProvider, Provider<RemoteConfig> configProvider,
            Provider<CoroutineDispatcher> ioDispatcherProvider) {
        this.useCaseProvider = useCaseProvider;
        this.analyticsProvider = analyticsProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.loggerProvider = loggerProvider;
        this.configProvider = configProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
    }

    @Override
    public TrackedHomesViewModel get() {
        // Builds a new view model per call; providers are queried in argument order, starting with
        // useCaseProvider, so a failure in one leaves the later ones unqueried.
        return newInstance(useCaseProvider.get(), analyticsProvider.get(), sessionManagerProvider.get(), loggerProvider.get(), configProvider.get(), ioDispatcherProvider.get());
    }

    public static TrackedHomesViewModel_Factory create(
            Provider<TrackedHomesUseCase> useCaseProvider, Provider<TrackedHomesAnalyticsProvider> analyticsProvider,
            Provider<SessionManager> sessionManagerProvider, Provider<Logger> loggerProvider,
            Provider<RemoteConfig> configProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
        return new TrackedHomesViewModel_Factory(useCaseProvider, analyticsProvider, sessionManagerProvider, loggerProvider, configProvider, ioDispatcherProvider);
    }

    /**
     * Takes resolved values directly, so a view model can be built without any Provider.
     */
    public static TrackedHomesViewModel newInstance(TrackedHomesUseCase useCase,
            TrackedHomesAnalyticsProvider analytics, SessionManager sessionManager, Logger logger, RemoteConfig config,
            CoroutineDispatcher ioDispatcher) {
        return new TrackedHomesViewModel(useCase, analytics, sessionManager, logger, config, ioDispatcher);
    }
}
