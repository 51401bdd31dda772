/*
 * Dagger factory for IllegalIdValueGuardingDataSource, built from a delegate
 * ActivityFeedDataSource and an ActivityFeedLastReadIds. get resolves both providers at call time
 * and passes them, delegate first, to newInstance. Nothing is read in the constructor, so the
 * factory can be created before either dependency can be produced.
 */
package nz.co.fenrevel.fenrevel.feature.activityfeed.repository;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.fenrevel.feature.activityfeed.ActivityFeedLastReadIds;

@Instrumented
public final class IllegalIdValueGuardingDataSource_Factory implements Factory<IllegalIdValueGuardingDataSource> {
  private final Provider<ActivityFeedDataSource> delegateProvider;

  private final Provider<ActivityFeedLastReadIds> activityFeedLastReadIdsProvider;

  /**
   * Private; create is the public way to build one of these factories.
   */
  private IllegalIdValueGuardingDataSource_Factory(Provider<ActivityFeedDataSource> delegateProvider,
      Provider<ActivityFeedLastReadIds> activityFeedLastReadIdsProvider) {
    this.delegateProvider = delegateProvider;
    this.activityFeedLastReadIdsProvider = activityFeedLastReadIdsProvider;
  }

  @Override
  public IllegalIdValueGuardingDataSource get() {
    return newInstance(delegateProvider.get(), activityFeedLastReadIdsProvider.get());
  }

  public static IllegalIdValueGuardingDataSource_Factory create(
      Provider<ActivityFeedDataSource> delegateProvider,
      Provider<ActivityFeedLastReadIds> activityFeedLastReadIdsProvider) {
    return new IllegalIdValueGuardingDataSource_Factory(delegateProvider, activityFeedLastReadIdsProvider);
  }

  /**
   * Usable directly when both the delegate and the last-read ids are already available, with no
   * providers involved.
   */
  public static IllegalIdValueGuardingDataSource newInstance(ActivityFeedDataSource delegate,
      ActivityFeedLastReadIds activityFeedLastReadIds) {
    return new IllegalIdValueGuardingDataSource(delegate, activityFeedLastReadIds);
  }
}
