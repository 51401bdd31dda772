/*
 * Writes the activity feed fragment's dependencies into its fields one at a time. Each static
 * method takes the fragment and one dependency and assigns it straight to the matching field, with
 * no checks. The methods share no state and can run in any order, but a field stays unset until
 * its method has run, so the fragment should use these fields only after injection.
 */
package nz.co.fenrevel.fenrevel.feature.activityfeed;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.common.alertables.Alertables;
import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.leakdetection.api.Leaks;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.search.api.navigation.StandardSearchContainerNavigation;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.feature.activityfeed.mysterybox.MysteryBoxManager;
import nz.co.fenrevel.fenrevel.feature.activityfeed.viewmodel.ActivityFeedViewModel;
import nz.co.fenrevel.fenrevel.feature.watchlist.WatchlistRepository;
import nz.co.fenrevel.fenrevel.manager.SellItemNavigationManager;

/**
 * Holds no state; every method is static and acts only on the fragment passed in.
 */
@Instrumented
public final class ActivityFeedFragment_MembersInjector {
  public static void injectLeaks(ActivityFeedFragment instance, Leaks leaks) {
    instance.leaks = leaks;
  }

  /**
   * The factory is typed to ActivityFeedViewModel, so it fits only this fragment's view model.
   */
  public static void injectViewModelFactory(ActivityFeedFragment instance,
      ViewModelFactory<ActivityFeedViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSellItemNavigationManager(ActivityFeedFragment instance,
      SellItemNavigationManager sellItemNavigationManager) {
    instance.sellItemNavigationManager = sellItemNavigationManager;
  }

  public static void injectAlertables(ActivityFeedFragment instance, Alertables alertables) {
    instance.alertables = alertables;
  }

  public static void injectSessionManager(ActivityFeedFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectLogger(ActivityFeedFragment instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectAnalytics(ActivityFeedFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectMysteryBoxManager(ActivityFeedFragment instance,
      MysteryBoxManager mysteryBoxManager) {
    instance.mysteryBoxManager = mysteryBoxManager;
  }

  public static void injectCategoryManager(ActivityFeedFragment instance,
      CategoryManager categoryManager) {
    instance.categoryManager = categoryManager;
  }

  public static void injectWatchlistRepository(ActivityFeedFragment instance,
      WatchlistRepository watchlistRepository) {
    instance.watchlistRepository = watchlistRepository;
  }

  /**
   * The search container navigation is stored in the field named bottomNavigation.
   */
  public static void injectBottomNavigation(ActivityFeedFragment instance,
      StandardSearchContainerNavigation bottomNavigation) {
    instance.bottomNavigation = bottomNavigation;
  }
}
