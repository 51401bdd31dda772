/*
 * Dagger factory that wraps an ActivityFeedDataSource in an ActivityFeedRepository. The data
 * source is taken from its provider only when get runs, then handed to newInstance. Because the
 * provider is typed by the interface, whichever implementation is bound to ActivityFeedDataSource
 * becomes the repository's source.
 */
package nz.co.fenrevel.fenrevel.feature.activityfeed.repository;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

@Instrumented
public final class ActivityFeedRepository_Factory implements Factory<ActivityFeedRepository> {
  private final Provider<ActivityFeedDataSource> activityFeedDataSourceProvider;

  private ActivityFeedRepository_Factory(
      Provider<ActivityFeedDataSource> activityFeedDataSourceProvider) {
    this.activityFeedDataSourceProvider = activityFeedDataSourceProvider;
  }

  @Override
  public ActivityFeedRepository get() {
    return newInstance(activityFeedDataSourceProvider.get());
  }

  public static ActivityFeedRepository_Factory create(
      Provider<ActivityFeedDataSource> activityFeedDataSourceProvider) {
    return new ActivityFeedRepository_Factory(activityFeedDataSourceProvider);
  }

  /**
   * Skips the provider for callers that already hold a data source.
   */
  public static ActivityFeedRepository newInstance(ActivityFeedDataSource activityFeedDataSource) {
    return new ActivityFeedRepository(activityFeedDataSource);
  }
}
