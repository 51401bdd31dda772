/*
 * Dagger factory for CombinedActivityFeedDataSource, which receives three things: a delegate
 * ActivityFeedDataSource, a map of local contributors keyed by ActivityFeedEvent.Source, and the
 * last-read ids. The constructor only keeps the three providers. get reads all three at call time
 * and passes them in that fixed order to newInstance. Callers with the values already in hand can
 * call newInstance directly.
 */
package nz.co.fenrevel.fenrevel.feature.activityfeed.repository;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Map;

import nz.co.fenrevel.fenrevel.feature.activityfeed.ActivityFeedEvent;
import nz.co.fenrevel.fenrevel.feature.activityfeed.ActivityFeedLastReadIds;

@Instrumented
public final class CombinedActivityFeedDataSource_Factory implements Factory<CombinedActivityFeedDataSource> {
  private final Provider<ActivityFeedDataSource> delegateProvider;

  /**
   * Supplies the whole map in one value; which Source keys it holds depends on how the map binding
   * is populated, and this factory does not filter it.
   */
  private final Provider<Map<ActivityFeedEvent.Source, LocalActivityFeedContributor>> localActivityFeedContributorsProvider;

  private final Provider<ActivityFeedLastReadIds> activityFeedLastReadIdsProvider;

  private CombinedActivityFeedDataSource_Factory(
      Provider<ActivityFeedDataSource> delegateProvider,
      Provider<Map<ActivityFeedEvent.Source, LocalActivityFeedContributor>> localActivityFeedContributorsProvider,
      Provider<ActivityFeedLastReadIds> activityFeedLastReadIdsProvider) {
    this.delegateProvider = delegateProvider;
    this.localActivityFeedContributorsProvider = localActivityFeedContributorsProvider;
    this.activityFeedLastReadIdsProvider = activityFeedLastReadIdsProvider;
  }

  @Override
  public CombinedActivityFeedDataSource get() {
    // The map provider is asked again on each get call, so if its result changes, only sources
    // built after that change see it. Arguments go delegate, contributor map, then last-read ids.
    return newInstance(delegateProvider.get(), localActivityFeedContributorsProvider.get(), activityFeedLastReadIdsProvider.get());
  }

  public static CombinedActivityFeedDataSource_Factory create(
      Provider<ActivityFeedDataSource> delegateProvider,
      Provider<Map<ActivityFeedEvent.Source, LocalActivityFeedContributor>> localActivityFeedContributorsProvider,
      Provider<ActivityFeedLastReadIds> activityFeedLastReadIdsProvider) {
    return new CombinedActivityFeedDataSource_Factory(delegateProvider, localActivityFeedContributorsProvider, activityFeedLastReadIdsProvider);
  }

  public static CombinedActivityFeedDataSource newInstance(ActivityFeedDataSource delegate,
      Map<ActivityFeedEvent.Source, LocalActivityFeedContributor> localActivityFeedContributors,
      ActivityFeedLastReadIds activityFeedLastReadIds) {
    return new CombinedActivityFeedDataSource(delegate, localActivityFeedContributors, activityFeedLastReadIds);
  }
}
