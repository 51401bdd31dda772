/*
 * Dagger factory for SellFilteringActivityFeedDataSource, which wraps a delegate
 * ActivityFeedDataSource and reads a RemoteConfig. The config provider, appConfigProvider,
 * supplies that RemoteConfig. get reads the config and the delegate at call time and hands both to
 * newInstance, delegate first.
 */
package nz.co.fenrevel.fenrevel.feature.activityfeed.repository;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

@Instrumented
public final class SellFilteringActivityFeedDataSource_Factory implements Factory<SellFilteringActivityFeedDataSource> {
  /**
   * Interface-typed delegate, so any bound ActivityFeedDataSource implementation can be the source
   * beneath this one.
   */
  private final Provider<ActivityFeedDataSource> delegateProvider;

  private final Provider<RemoteConfig> appConfigProvider;

  private SellFilteringActivityFeedDataSource_Factory(Provider<ActivityFeedDataSource> delegateProvider,
      Provider<RemoteConfig> appConfigProvider) {
    this.delegateProvider = delegateProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public SellFilteringActivityFeedDataSource get() {
    return newInstance(delegateProvider.get(), appConfigProvider.get());
  }

  public static SellFilteringActivityFeedDataSource_Factory create(
      Provider<ActivityFeedDataSource> delegateProvider, Provider<RemoteConfig> appConfigProvider) {
    return new SellFilteringActivityFeedDataSource_Factory(delegateProvider, appConfigProvider);
  }

  /**
   * Lets callers build the source without providers when both values are already in hand.
   */
  public static SellFilteringActivityFeedDataSource newInstance(ActivityFeedDataSource delegate,
      RemoteConfig appConfig) {
    return new SellFilteringActivityFeedDataSource(delegate, appConfig);
  }
}
