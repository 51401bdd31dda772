/*
 * Builds MySearchesViewModel instances for Dagger. create stores three providers, and each get
 * call pulls a value from every provider and hands them to newInstance, which calls the
 * constructor. The argument order is the same throughout: initial state, repository, analytics
 * logger.
 */
package nz.co.fenrevel.jobs.feature.mysearches.presentation;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.jobs.feature.mysearches.analytics.JobsMySearchesAnalyticsLogger;
import nz.co.fenrevel.jobs.feature.mysearches.domain.JobsMySearchesRepository;

@Instrumented
public final class MySearchesViewModel_Factory implements Factory<MySearchesViewModel> {

    private final Provider<MySearchesState> initialStateProvider;

    private final Provider<JobsMySearchesRepository> mySearchesRepositoryProvider;

    private final Provider<JobsMySearchesAnalyticsLogger> mySearchesAnalyticsLoggerProvider;

    private MySearchesViewModel_Factory(
            Provider<MySearchesState> initialStateProvider,
            Provider<JobsMySearchesRepository> mySearchesRepositoryProvider,
            Provider<JobsMySearchesAnalyticsLogger> mySearchesAnalyticsLoggerProvider
    ) {
        this.initialStateProvider = initialStateProvider;
        this.mySearchesRepositoryProvider = mySearchesRepositoryProvider;
        this.mySearchesAnalyticsLoggerProvider = mySearchesAnalyticsLoggerProvider;
    }

    /**
     * Asks each provider again on every call, so whether dependencies are shared or new is decided
     * by how those providers are scoped.
     */
    @Override
    public MySearchesViewModel get() {
        return newInstance(initialStateProvider.get(), mySearchesRepositoryProvider.get(), mySearchesAnalyticsLoggerProvider.get());
    }

    /**
     * The only way to obtain a factory, because the constructor is private; the providers are
     * stored as given, without checks.
     */
    public static MySearchesViewModel_Factory create(
            Provider<MySearchesState> initialStateProvider,
            Provider<JobsMySearchesRepository> mySearchesRepositoryProvider,
            Provider<JobsMySearchesAnalyticsLogger> mySearchesAnalyticsLoggerProvider
    ) {
        return new MySearchesViewModel_Factory(initialStateProvider, mySearchesRepositoryProvider, mySearchesAnalyticsLoggerProvider);
    }

    /**
     * Builds a view model directly from values already in hand, with no providers involved.
     */
    public static MySearchesViewModel newInstance(
            MySearchesState initialState,
            JobsMySearchesRepository mySearchesRepository,
            JobsMySearchesAnalyticsLogger mySearchesAnalyticsLogger
    ) {
        return new MySearchesViewModel(initialState, mySearchesRepository, mySearchesAnalyticsLogger);
    }
}
