/*
 * Builds EngagementManager objects for dependency injection from three providers: review prompt
 * config, engagement data source and coroutine scope. create() stores the providers. Each get()
 * then pulls a value from all three and hands them to newInstance in config, data source, scope
 * order.
 */
package nz.co.fenrevel.engagement;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import nz.co.fenrevel.engagement.config.ReviewPromptSubConfig;

@Instrumented
public final class EngagementManager_Factory implements Factory<EngagementManager> {
  /**
   * The dependencies are held as providers rather than values, so each get() resolves them at call
   * time.
   */
  private final Provider<ReviewPromptSubConfig> appConfigProvider;

  private final Provider<EngagementDataSource> dataSourceProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private EngagementManager_Factory(Provider<ReviewPromptSubConfig> appConfigProvider,
      Provider<EngagementDataSource> dataSourceProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.appConfigProvider = appConfigProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public EngagementManager get() {
    // Nothing is cached, so every call builds a new EngagementManager.
    return newInstance(appConfigProvider.get(), dataSourceProvider.get(), coroutineScopeProvider.get());
  }

  public static EngagementManager_Factory create(Provider<ReviewPromptSubConfig> appConfigProvider,
      Provider<EngagementDataSource> dataSourceProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new EngagementManager_Factory(appConfigProvider, dataSourceProvider, coroutineScopeProvider);
  }

  /**
   * Callers that already hold the three dependencies can use this to build an instance without
   * providers.
   */
  public static EngagementManager newInstance(ReviewPromptSubConfig appConfig,
      EngagementDataSource dataSource, CoroutineScope coroutineScope) {
    return new EngagementManager(appConfig, dataSource, coroutineScope);
  }
}
