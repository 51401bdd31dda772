/*
 * Builds CreateCollectionViewModel instances from four injected providers. The providers are
 * captured once through create, and the constructor is private, so callers outside the class must
 * go through it. Each call to get then pulls the repository, analytics, logger and dispatcher from
 * their providers and hands them to newInstance.
 */
package nz.co.fenrevel.watchlist.ui.createcollection.viewmodel;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.watchlist.analytics.AnalyticsProvider;
import nz.co.fenrevel.watchlist.data.repository.CollectionSummaryRepository;

/**
 * A provider-instance that creates {@link CreateCollectionViewModel}.
 */
@Instrumented
public final class CreateCollectionViewModel_Factory implements Factory<CreateCollectionViewModel> {
  private final Provider<CollectionSummaryRepository> repoProvider;

  private final Provider<AnalyticsProvider> analyticsProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Only create calls this constructor; it stores the providers without resolving them, so no
   * dependency is built until get runs.
   */
  private CreateCollectionViewModel_Factory(Provider<CollectionSummaryRepository> repoProvider,
      Provider<AnalyticsProvider> analyticsProvider, Provider<Logger> loggerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repoProvider = repoProvider;
    this.analyticsProvider = analyticsProvider;
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CreateCollectionViewModel get() {
    // Each call resolves all four providers again and always constructs a new view model. Whether
    // the dependencies are shared between view models depends on how each provider was bound.
    return newInstance(repoProvider.get(), analyticsProvider.get(), loggerProvider.get(), dispatcherProvider.get());
  }

  public static CreateCollectionViewModel_Factory create(
      Provider<CollectionSummaryRepository> repoProvider,
      Provider<AnalyticsProvider> analyticsProvider, Provider<Logger> loggerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CreateCollectionViewModel_Factory(repoProvider, analyticsProvider, loggerProvider, dispatcherProvider);
  }

  /**
   * Lets a caller that already holds the four dependencies build the view model without providers.
   * Arguments go straight to the constructor in the same order.
   */
  public static CreateCollectionViewModel newInstance(CollectionSummaryRepository repo,
      AnalyticsProvider analytics, Logger logger, CoroutineDispatcher dispatcher) {
    return new CreateCollectionViewModel(repo, analytics, logger, dispatcher);
  }
}
