/*
 * Static setters that put each of a DealerShowroomFragment's dependencies into its own field: the
 * view-model factory, watchlist handler, analytics, login navigator and bottom navigation. Each
 * method writes one field and does nothing else, so the caller decides the order and whether a
 * field gets set at all.
 */
package nz.co.fenrevel.fenrevel.feature.dealershowroom.presentation.ui;

import com.newrelic.agent.android.instrumentation.Instrumented;
import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.fenrevel.feature.dealershowroom.presentation.DealerShowroomViewModel;
import nz.co.fenrevel.fenrevel.feature.watchlist.WatchlistHandler;
import nz.co.fenrevel.login.api.LoginNavigator;
import nz.co.fenrevel.search.api.navigation.StandardSearchContainerNavigation;

/**
 * Assigns the fragment's fields directly, so they must stay non-private.
 */
@Instrumented
public final class DealerShowroomFragment_MembersInjector {
  /**
   * Replaces any factory already held and stores the argument as given, null included.
   */
  public static void injectViewModelFactory(DealerShowroomFragment instance,
      ViewModelFactory<DealerShowroomViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectWatchlistHandler(DealerShowroomFragment instance,
      WatchlistHandler watchlistHandler) {
    instance.watchlistHandler = watchlistHandler;
  }

  public static void injectAnalytics(DealerShowroomFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectLoginNavigator(DealerShowroomFragment instance,
      LoginNavigator loginNavigator) {
    instance.loginNavigator = loginNavigator;
  }

  /**
   * The navigator goes into the fragment's bottomNavigation field, which is not named after its
   * type.
   */
  public static void injectBottomNavigation(DealerShowroomFragment instance,
      StandardSearchContainerNavigation bottomNavigation) {
    instance.bottomNavigation = bottomNavigation;
  }
}
