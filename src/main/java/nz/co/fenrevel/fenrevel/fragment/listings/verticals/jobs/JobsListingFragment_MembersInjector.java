/*
 * Sets eleven dependencies on a JobsListingFragment by writing its fields directly, so those
 * fields have to be reachable from this package rather than private. The setters share no state
 * and need no particular order. Each one overwrites its field, so calling a setter twice keeps the
 * last value. Nothing here checks the arguments, so a null is stored as it is.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.jobs;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;
import com.newrelic.agent.android.instrumentation.Instrumented;
import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.engagement.api.EngagementManagerProvider;
import nz.co.fenrevel.engagement.api.ReviewPromptProvider;
import nz.co.fenrevel.login.api.LoginNavigator;
import nz.co.fenrevel.search.api.navigation.StandardSearchContainerNavigation;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManagerUI;
import nz.co.fenrevel.webview.api.TMWebView;

/**
 * Static setters that assign each injected dependency straight onto a fragment field, one method
 * per field.
 */
@Instrumented
public final class JobsListingFragment_MembersInjector {
  /**
   * The stored factory is typed to JobsListingViewModel, the view model that
   * JobsListingViewModel_Factory below constructs.
   */
  public static void injectListingViewModelFactory(JobsListingFragment instance, ViewModelFactory<JobsListingViewModel> listingViewModelFactory) {
    instance.listingViewModelFactory = listingViewModelFactory;
  }

  public static void injectWebView(JobsListingFragment instance, TMWebView webView) {
    instance.webView = webView;
  }

  public static void injectWatchlistCollectionManagerUI(JobsListingFragment instance, WatchlistCollectionManagerUI watchlistCollectionManagerUI) {
    instance.watchlistCollectionManagerUI = watchlistCollectionManagerUI;
  }

  /**
   * This is the same RemoteConfig type that JobsListingViewModel reads its misc sub config from,
   * but this setter only fills the fragment's own field.
   */
  public static void injectConfig(JobsListingFragment instance, RemoteConfig config) {
    instance.config = config;
  }

  public static void injectLoginNavigator(JobsListingFragment instance, LoginNavigator loginNavigator) {
    instance.loginNavigator = loginNavigator;
  }

  public static void injectCategoryManager(JobsListingFragment instance, CategoryManager categoryManager) {
    instance.categoryManager = categoryManager;
  }

  public static void injectAnalytics(JobsListingFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectSessionManager(JobsListingFragment instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectEngagementManagerProvider(JobsListingFragment instance, EngagementManagerProvider engagementManagerProvider) {
    instance.engagementManagerProvider = engagementManagerProvider;
  }

  public static void injectReviewPromptProvider(JobsListingFragment instance, ReviewPromptProvider reviewPromptProvider) {
    instance.reviewPromptProvider = reviewPromptProvider;
  }

  /**
   * The field name and the type differ: a StandardSearchContainerNavigation is stored under
   * bottomNavigation, so search for the field name when tracing its uses.
   */
  public static void injectBottomNavigation(JobsListingFragment instance, StandardSearchContainerNavigation bottomNavigation) {
    instance.bottomNavigation = bottomNavigation;
  }
}
