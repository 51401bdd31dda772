/*
 * Static setters that fill RefreshActivityFeedCountsService's five injected fields, one method per
 * field. Each writes a package-private field directly, which requires this class to live in the
 * service's package. Nothing is checked or copied: the value passed, including null, is stored as
 * it is and replaces any earlier value.
 */
package nz.co.fenrevel.fenrevel.service;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;
import nz.co.fenrevel.fenrevel.feature.activityfeed.ActivityFeedLastReadIds;
import nz.co.fenrevel.fenrevel.feature.activityfeed.repository.ActivityFeedRepository;
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

public final class RefreshActivityFeedCountsService_MembersInjector {
  /**
   * The repository set here is the one onHandleWork later blocks on to fetch the feed.
   */
  public static void injectActivityFeedRepository(RefreshActivityFeedCountsService instance,
      ActivityFeedRepository activityFeedRepository) {
    instance.activityFeedRepository = activityFeedRepository;
  }

  public static void injectActivityFeedLastReadIds(RefreshActivityFeedCountsService instance,
      ActivityFeedLastReadIds activityFeedLastReadIds) {
    instance.activityFeedLastReadIds = activityFeedLastReadIds;
  }

  public static void injectAppPreferences(RefreshActivityFeedCountsService instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectWrapper(RefreshActivityFeedCountsService instance,
      FenreVelWrapper wrapper) {
    instance.wrapper = wrapper;
  }

  public static void injectAppConfig(RefreshActivityFeedCountsService instance,
      RemoteConfig appConfig) {
    instance.appConfig = appConfig;
  }
}
