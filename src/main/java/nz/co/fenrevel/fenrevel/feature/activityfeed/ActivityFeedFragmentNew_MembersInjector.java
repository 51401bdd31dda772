/*
 * Sets each dependency of ActivityFeedFragmentNew by writing it straight into the matching field,
 * with one static method per field, so those fields must be visible from this package and cannot
 * be final. The methods are independent of each other and can run in any order, but all of them
 * must run before the fragment reads its fields. A null instance throws NullPointerException,
 * while a null dependency is simply stored as it is.
 */
package nz.co.fenrevel.fenrevel.feature.activityfeed;

import nz.co.fenrevel.common.alertables.Alertables;
import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.feature.activityfeed.mysterybox.MysteryBoxManager;
import nz.co.fenrevel.fenrevel.feature.activityfeed.viewmodel.ActivityFeedViewModel;
import nz.co.fenrevel.fenrevel.manager.SellItemNavigationManager;

@SuppressWarnings("ALL")
public final class ActivityFeedFragmentNew_MembersInjector {
  public static void injectViewModelFactory(ActivityFeedFragmentNew instance,
      ViewModelFactory<ActivityFeedViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSellItemNavigationManager(ActivityFeedFragmentNew instance,
      SellItemNavigationManager sellItemNavigationManager) {
    instance.sellItemNavigationManager = sellItemNavigationManager;
  }

  public static void injectAlertables(ActivityFeedFragmentNew instance, Alertables alertables) {
    instance.alertables = alertables;
  }

  public static void injectSessionManager(ActivityFeedFragmentNew instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectLogger(ActivityFeedFragmentNew instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectAnalytics(ActivityFeedFragmentNew instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectMysteryBoxManager(ActivityFeedFragmentNew instance,
      MysteryBoxManager mysteryBoxManager) {
    instance.mysteryBoxManager = mysteryBoxManager;
  }
}
