/*
 * Puts each dependency of a MotorsListingFragment straight into the fragment field of the same
 * name, one static method per field. The fields must therefore be reachable from this package
 * rather than private. The methods share no state and do not depend on one another, so they can
 * run in any order, and calling one again replaces what its field held. No argument is checked, so
 * a null argument leaves its field null.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.view;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;
import com.newrelic.agent.android.instrumentation.Instrumented;
import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.engagement.api.EngagementManagerProvider;
import nz.co.fenrevel.engagement.api.ReviewPromptProvider;
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.MotorsListingViewModel;
import nz.co.fenrevel.fenrevel.manager.SellItemNavigationManager;
import nz.co.fenrevel.login.api.LoginNavigator;
import nz.co.fenrevel.memberprofile.api.navigation.MemberProfileNavigation;
import nz.co.fenrevel.propertylistingdetails.api.PropertyListingDetailsNavigator;
import nz.co.fenrevel.search.api.navigation.StandardSearchContainerNavigation;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManagerUI;
import nz.co.fenrevel.webview.api.TMWebView;

/**
 * Static setters that assign each injected dependency straight onto a fragment field, one method
 * per field.
 */
@Instrumented
public final class MotorsListingFragment_MembersInjector {
  /**
   * Like every method here, this is a plain field write: it returns nothing and touches nothing
   * else on the fragment.
   */
  public static void injectAnalytics(MotorsListingFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectRemoteConfig(MotorsListingFragment instance, RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  public static void injectLoginNavigator(MotorsListingFragment instance, LoginNavigator loginNavigator) {
    instance.loginNavigator = loginNavigator;
  }

  public static void injectSellItemNavigationManager(MotorsListingFragment instance, SellItemNavigationManager sellItemNavigationManager) {
    instance.sellItemNavigationManager = sellItemNavigationManager;
  }

  public static void injectMemberProfileNavigation(MotorsListingFragment instance, MemberProfileNavigation memberProfileNavigation) {
    instance.memberProfileNavigation = memberProfileNavigation;
  }

  /**
   * Stores the factory itself, typed on MotorsListingViewModel; this call builds no view model.
   */
  public static void injectListingViewModelFactory(MotorsListingFragment instance, ViewModelFactory<MotorsListingViewModel> listingViewModelFactory) {
    instance.listingViewModelFactory = listingViewModelFactory;
  }

  public static void injectWatchlistCollectionManager(MotorsListingFragment instance, WatchlistCollectionManagerUI watchlistCollectionManager) {
    instance.watchlistCollectionManager = watchlistCollectionManager;
  }

  /**
   * The listingDetailsNavigator field receives a PropertyListingDetailsNavigator, the type this
   * method takes.
   */
  public static void injectListingDetailsNavigator(MotorsListingFragment instance, PropertyListingDetailsNavigator listingDetailsNavigator) {
    instance.listingDetailsNavigator = listingDetailsNavigator;
  }

  /**
   * The TMWebView reference is stored as given; this class creates no web view.
   */
  public static void injectWebView(MotorsListingFragment instance, TMWebView webView) {
    instance.webView = webView;
  }

  public static void injectCategoryManager(MotorsListingFragment instance, CategoryManager categoryManager) {
    instance.categoryManager = categoryManager;
  }

  public static void injectSessionManager(MotorsListingFragment instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectEngagementManagerProvider(MotorsListingFragment instance, EngagementManagerProvider engagementManagerProvider) {
    instance.engagementManagerProvider = engagementManagerProvider;
  }

  public static void injectReviewPromptProvider(MotorsListingFragment instance, ReviewPromptProvider reviewPromptProvider) {
    instance.reviewPromptProvider = reviewPromptProvider;
  }

  /**
   * The StandardSearchContainerNavigation argument goes to the field named bottomNavigation; only
   * the names differ.
   */
  public static void injectBottomNavigation(MotorsListingFragment instance, StandardSearchContainerNavigation bottomNavigation) {
    instance.bottomNavigation = bottomNavigation;
  }
}
