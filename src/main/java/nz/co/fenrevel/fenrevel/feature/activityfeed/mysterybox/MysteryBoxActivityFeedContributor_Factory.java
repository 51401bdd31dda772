/*
 * Dagger factory for MysteryBoxActivityFeedContributor, wiring in a MysteryBoxStorage and an
 * ActivityFeedLastReadIds. The providers are stored at construction and read only in get. Each get
 * call asks both providers again and passes the results, storage first, to newInstance. Callers
 * holding ready-made values can call newInstance directly and skip the providers.
 */
package nz.co.fenrevel.fenrevel.feature.activityfeed.mysterybox;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.fenrevel.feature.activityfeed.ActivityFeedLastReadIds;

@Instrumented
public final class MysteryBoxActivityFeedContributor_Factory implements Factory<MysteryBoxActivityFeedContributor> {
  private final Provider<MysteryBoxStorage> mysteryBoxStorageProvider;

  private final Provider<ActivityFeedLastReadIds> activityFeedLastReadIdsProvider;

  /**
   * Private; create is the only way for outside code to obtain a factory.
   */
  private MysteryBoxActivityFeedContributor_Factory(
      Provider<MysteryBoxStorage> mysteryBoxStorageProvider,
      Provider<ActivityFeedLastReadIds> activityFeedLastReadIdsProvider) {
    this.mysteryBoxStorageProvider = mysteryBoxStorageProvider;
    this.activityFeedLastReadIdsProvider = activityFeedLastReadIdsProvider;
  }

  @Override
  public MysteryBoxActivityFeedContributor get() {
    // Order matters here: newInstance takes the storage first and the last-read ids second,
    // matching the contributor constructor it calls.
    return newInstance(mysteryBoxStorageProvider.get(), activityFeedLastReadIdsProvider.get());
  }

  public static MysteryBoxActivityFeedContributor_Factory create(
      Provider<MysteryBoxStorage> mysteryBoxStorageProvider,
      Provider<ActivityFeedLastReadIds> activityFeedLastReadIdsProvider) {
    return new MysteryBoxActivityFeedContributor_Factory(mysteryBoxStorageProvider, activityFeedLastReadIdsProvider);
  }

  public static MysteryBoxActivityFeedContributor newInstance(MysteryBoxStorage mysteryBoxStorage,
      ActivityFeedLastReadIds activityFeedLastReadIds) {
    return new MysteryBoxActivityFeedContributor(mysteryBoxStorage, activityFeedLastReadIds);
  }
}
