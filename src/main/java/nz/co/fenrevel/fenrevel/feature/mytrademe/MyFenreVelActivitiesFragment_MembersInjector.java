/*
 * Writes each dependency of a MyFenreVelActivitiesFragment straight into the matching field of the
 * given instance, one static method per field. None of the methods checks for null or returns
 * anything, and each touches only its own field, so they can be called in any order and a repeated
 * call simply replaces the earlier value. Direct assignment needs every target field to be visible
 * from this package, so none of them can be private.
 */
package nz.co.fenrevel.fenrevel.feature.mytrademe;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;
import com.newrelic.agent.android.instrumentation.Instrumented;
import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.feature.account.api.AccountListener;
import nz.co.fenrevel.feature.account.api.AccountNavigator;
import nz.co.fenrevel.feature.favourites.compose.api.FavouritesComposeNavigation;
import nz.co.fenrevel.feature.sell.api.navigation.SellGeneralItemNavigationManager;
import nz.co.fenrevel.fenrevel.feature.discounts.promo.PromotionalDiscountRepository;
import nz.co.fenrevel.fenrevel.feature.mytrademe.presentation.MyFenreVelActivitiesViewModel;
import nz.co.fenrevel.fenrevel.util.HelpUtil;
import nz.co.fenrevel.leakdetection.api.Leaks;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.watchlist.configuration.WatchlistCollectionsFeatureSettings;
import nz.co.fenrevel.webview.api.TMWebView;

/**
 * Holds no state: every member is static and works only on the instance passed in.
 */
@Instrumented
public final class MyFenreVelActivitiesFragment_MembersInjector {
  /**
   * The factory is typed to MyFenreVelActivitiesViewModel, so only a factory for that view model
   * fits the field.
   */
  public static void injectViewModelFactory(MyFenreVelActivitiesFragment instance, ViewModelFactory<MyFenreVelActivitiesViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectConfig(MyFenreVelActivitiesFragment instance, RemoteConfig config) {
    instance.config = config;
  }

  public static void injectPromotionalDiscountRepository(MyFenreVelActivitiesFragment instance, PromotionalDiscountRepository promotionalDiscountRepository) {
    instance.promotionalDiscountRepository = promotionalDiscountRepository;
  }

  public static void injectSellItemNavigationManager(MyFenreVelActivitiesFragment instance, SellGeneralItemNavigationManager sellItemNavigationManager) {
    instance.sellItemNavigationManager = sellItemNavigationManager;
  }

  public static void injectAnalytics(MyFenreVelActivitiesFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectLeaks(MyFenreVelActivitiesFragment instance, Leaks leaks) {
    instance.leaks = leaks;
  }

  public static void injectHelpUtil(MyFenreVelActivitiesFragment instance, HelpUtil helpUtil) {
    instance.helpUtil = helpUtil;
  }

  public static void injectLogger(MyFenreVelActivitiesFragment instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectWatchlistCollectionsFeatureSettings(MyFenreVelActivitiesFragment instance, WatchlistCollectionsFeatureSettings watchlistCollectionsFeatureSettings) {
    instance.watchlistCollectionsFeatureSettings = watchlistCollectionsFeatureSettings;
  }

  public static void injectAccountNavigator(MyFenreVelActivitiesFragment instance, AccountNavigator accountNavigator) {
    instance.accountNavigator = accountNavigator;
  }

  /**
   * The TMWebView is stored as given; this class neither creates nor configures it.
   */
  public static void injectWebView(MyFenreVelActivitiesFragment instance, TMWebView webView) {
    instance.webView = webView;
  }

  /**
   * Stores the session manager the fragment reads; no session state is checked at injection time.
   */
  public static void injectSessionManager(MyFenreVelActivitiesFragment instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectFavouritesComposeNavigation(MyFenreVelActivitiesFragment instance, FavouritesComposeNavigation favouritesComposeNavigation) {
    instance.favouritesComposeNavigation = favouritesComposeNavigation;
  }

  /**
   * Like the other setters it assigns without reading the fragment's current value, so an existing
   * listener is replaced, not combined.
   */
  public static void injectAccountListener(MyFenreVelActivitiesFragment instance, AccountListener accountListener) {
    instance.accountListener = accountListener;
  }
}
