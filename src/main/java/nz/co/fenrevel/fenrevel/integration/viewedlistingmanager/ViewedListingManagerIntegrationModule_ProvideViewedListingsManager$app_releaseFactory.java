/*
 * Builds the ViewedListingTracker binding from three dependencies: the ViewedListingDataSource, a
 * Logger and a CoroutineScope, all passed to the module's
 * provideViewedListingsManager$app_release. create only stores the module and the three providers.
 * Each get resolves all three afresh and calls the static helper, which forwards them to the
 * module and rejects a null result.
 */
package nz.co.fenrevel.fenrevel.integration.viewedlistingmanager;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.viewedlistingmanager.ViewedListingDataSource;
import nz.co.fenrevel.viewedlistingmanager.ViewedListingTracker;

@Instrumented
public final class ViewedListingManagerIntegrationModule_ProvideViewedListingsManager$app_releaseFactory implements Factory<ViewedListingTracker> {
  private final ViewedListingManagerIntegrationModule module;

  private final Provider<ViewedListingDataSource> dataSourceProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Whatever CoroutineScope the graph binds is handed over as is; this factory neither creates nor
   * cancels it.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private ViewedListingManagerIntegrationModule_ProvideViewedListingsManager$app_releaseFactory(
      ViewedListingManagerIntegrationModule module,
      Provider<ViewedListingDataSource> dataSourceProvider, Provider<Logger> loggerProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
    this.loggerProvider = loggerProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public ViewedListingTracker get() {
    // Java evaluates the arguments left to right, so the data source is resolved before the logger
    // and the scope. If an earlier provider throws, the later ones are not resolved.
    return provideViewedListingsManager$app_release(module, dataSourceProvider.get(), loggerProvider.get(), coroutineScopeProvider.get());
  }

  public static ViewedListingManagerIntegrationModule_ProvideViewedListingsManager$app_releaseFactory create(
      ViewedListingManagerIntegrationModule module,
      Provider<ViewedListingDataSource> dataSourceProvider, Provider<Logger> loggerProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new ViewedListingManagerIntegrationModule_ProvideViewedListingsManager$app_releaseFactory(module, dataSourceProvider, loggerProvider, coroutineScopeProvider);
  }

  public static ViewedListingTracker provideViewedListingsManager$app_release(
      ViewedListingManagerIntegrationModule instance, ViewedListingDataSource dataSource,
      Logger logger, CoroutineScope coroutineScope) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewedListingsManager$app_release(dataSource, logger, coroutineScope));
  }
}
