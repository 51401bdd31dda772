/*
 * Static setters that put each dependency straight into a GenericVerticalFragment field. Each
 * method does one plain assignment with no check and no return value, so calls can run in any
 * order, and a repeated call simply overwrites the field. Parameters typed as dagger.Lazy defer
 * building the dependency until the fragment calls get(). Because the fields are assigned directly
 * from this class, they must be visible within this package.
 */
package nz.co.fenrevel.fenrevel.fragment.listings;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.Lazy;

import nz.co.fenrevel.fenrevel.feature.advertising.request.AdRequestFactory;
import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.common.alertables.Alertables;
import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.engagement.EngagementManager;
import nz.co.fenrevel.feature.search.preferences.SearchAppPreferences;
import nz.co.fenrevel.leakdetection.api.Leaks;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.login.api.LoginNavigator;
import nz.co.fenrevel.memberfeedback.api.MemberFeedbackNavigator;
import nz.co.fenrevel.memberprofile.api.navigation.MemberProfileNavigation;
import nz.co.fenrevel.presenter.dialog.VariantManager;
import nz.co.fenrevel.propertylistingdetails.viewmodel.SharedListingViewModel;
import nz.co.fenrevel.search.api.navigation.StandardSearchContainerNavigation;
import nz.co.fenrevel.search.info.api.SearchInfoManager;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.shared.observable.cache.ObservableCache;
import nz.co.fenrevel.trackedhomes.ui.viewmodel.HomeTrackingSuggestionViewModel;
import nz.co.fenrevel.fenrevel.feature.bid.placebid.tracking.PlaceBidLogging;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.tracking.BuyNowLogging;
import nz.co.fenrevel.fenrevel.feature.listing.ListingViewModel;
import nz.co.fenrevel.fenrevel.feature.listing.MotorsListingDataSource;
import nz.co.fenrevel.fenrevel.feature.store.data.repository.MembershipRepository;
import nz.co.fenrevel.fenrevel.feature.watchlist.WatchlistRepository;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.buy.MakeOfferConfigHelper;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.hometrackingsuggestion.HomeTrackingSuggestionEventHandler;
import nz.co.fenrevel.fenrevel.gcm.NotificationHandling;
import nz.co.fenrevel.fenrevel.manager.SellItemNavigationManager;
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences;
import nz.co.fenrevel.watchlist.api.creationprompt.WatchlistCreationPromptManager;
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManager;
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManagerUI;
import nz.co.fenrevel.webview.api.TMWebView;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class GenericVerticalFragment_MembersInjector {
  /**
   * No null check, so whatever the graph supplies, null included, ends up in the field.
   */
  public static void injectMembershipRepository(GenericVerticalFragment instance,
      MembershipRepository membershipRepository) {
    instance.membershipRepository = membershipRepository;
  }

  /**
   * A direct dependency rather than a Lazy one, so the object already exists by the time the
   * fragment receives it.
   */
  public static void injectLeaks(GenericVerticalFragment instance, Leaks leaks) {
    instance.leaks = leaks;
  }

  public static void injectSellItemNavigationManager(GenericVerticalFragment instance,
      SellItemNavigationManager sellItemNavigationManager) {
    instance.sellItemNavigationManager = sellItemNavigationManager;
  }

  /**
   * Wrapped in dagger.Lazy, so the SearchInfoManager is not created until the fragment first calls
   * get(), and later get() calls on that Lazy return the same object.
   */
  public static void injectSearchInfoManager(GenericVerticalFragment instance,
      Lazy<SearchInfoManager> searchInfoManager) {
    instance.searchInfoManager = searchInfoManager;
  }

  /**
   * The field has to be declared as Lazy<VariantManager> rather than VariantManager for this
   * assignment to compile.
   */
  public static void injectVariantManager(GenericVerticalFragment instance,
      Lazy<VariantManager> variantManager) {
    instance.variantManager = variantManager;
  }

  /**
   * Eager injection, the same as the data source below.
   */
  public static void injectWrapper(GenericVerticalFragment instance, FenreVelWrapper wrapper) {
    instance.wrapper = wrapper;
  }

  public static void injectMotorsListingDataSource(GenericVerticalFragment instance,
      MotorsListingDataSource motorsListingDataSource) {
    instance.motorsListingDataSource = motorsListingDataSource;
  }

  /**
   * The ad request factory is also deferred, so a fragment that never asks for ads never builds
   * one.
   */
  public static void injectAdRequestFactory(GenericVerticalFragment instance,
      Lazy<AdRequestFactory> adRequestFactory) {
    instance.adRequestFactory = adRequestFactory;
  }

  public static void injectAnalytics(GenericVerticalFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * The watchlist repository is lazy, while the watchlist creation prompt manager further down is
   * injected eagerly.
   */
  public static void injectWatchlistRepository(GenericVerticalFragment instance,
      Lazy<WatchlistRepository> watchlistRepository) {
    instance.watchlistRepository = watchlistRepository;
  }

  public static void injectObservableCache(GenericVerticalFragment instance,
      ObservableCache observableCache) {
    instance.observableCache = observableCache;
  }

  /**
   * The make-offer helper is handed over directly, with no Lazy wrapper.
   */
  public static void injectMakeOfferConfigHelper(GenericVerticalFragment instance,
      MakeOfferConfigHelper makeOfferConfigHelper) {
    instance.makeOfferConfigHelper = makeOfferConfigHelper;
  }

  /**
   * Both preference stores, this one and the search one below, are deferred behind Lazy.
   */
  public static void injectAppPreferences(GenericVerticalFragment instance,
      Lazy<AppPreferences> appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectSearchAppPreferences(GenericVerticalFragment instance,
      Lazy<SearchAppPreferences> searchAppPreferences) {
    instance.searchAppPreferences = searchAppPreferences;
  }

  /**
   * The session manager is injected eagerly, so the fragment can use it as soon as injection
   * finishes.
   */
  public static void injectSessionManager(GenericVerticalFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectBuyNowLogging(GenericVerticalFragment instance,
      BuyNowLogging buyNowLogging) {
    instance.buyNowLogging = buyNowLogging;
  }

  public static void injectAlertables(GenericVerticalFragment instance, Alertables alertables) {
    instance.alertables = alertables;
  }

  public static void injectPlaceBidLogging(GenericVerticalFragment instance,
      PlaceBidLogging placeBidLogging) {
    instance.placeBidLogging = placeBidLogging;
  }

  /**
   * The field is named appConfig although its type is Lazy<RemoteConfig>. The setter targets that
   * field name, not the type name.
   */
  public static void injectAppConfig(GenericVerticalFragment instance,
      Lazy<RemoteConfig> appConfig) {
    instance.appConfig = appConfig;
  }

  /**
   * This and the next two factory setters differ only in the view model type argument, so each
   * target field's generic type must match exactly.
   */
  public static void injectViewModelFactory(GenericVerticalFragment instance,
      ViewModelFactory<SharedListingViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Factory for ListingViewModel, kept separate from the shared listing view model factory above.
   */
  public static void injectListingViewModelFactory(GenericVerticalFragment instance,
      ViewModelFactory<ListingViewModel> listingViewModelFactory) {
    instance.listingViewModelFactory = listingViewModelFactory;
  }

  /**
   * Factory typed to the home-tracking suggestion view model. The event handler for that feature
   * is injected last in this class.
   */
  public static void injectHomeTrackingViewModelFactory(GenericVerticalFragment instance,
      ViewModelFactory<HomeTrackingSuggestionViewModel> homeTrackingViewModelFactory) {
    instance.homeTrackingViewModelFactory = homeTrackingViewModelFactory;
  }

  /**
   * The Lazy suffix belongs to the field name itself. The UI counterpart below is a plain, eager
   * dependency.
   */
  public static void injectWatchlistCollectionManagerLazy(GenericVerticalFragment instance,
      Lazy<WatchlistCollectionManager> watchlistCollectionManagerLazy) {
    instance.watchlistCollectionManagerLazy = watchlistCollectionManagerLazy;
  }

  public static void injectWatchlistCollectionManagerUI(GenericVerticalFragment instance,
      WatchlistCollectionManagerUI watchlistCollectionManagerUI) {
    instance.watchlistCollectionManagerUI = watchlistCollectionManagerUI;
  }

  public static void injectWatchlistCreationPromptManager(GenericVerticalFragment instance,
      WatchlistCreationPromptManager watchlistCreationPromptManager) {
    instance.watchlistCreationPromptManager = watchlistCreationPromptManager;
  }

  /**
   * The logger arrives eagerly.
   */
  public static void injectLogger(GenericVerticalFragment instance, Logger logger) {
    instance.logger = logger;
  }

  /**
   * This and the next two setters inject navigators for login, member feedback and member profile
   * screens, each as a direct object.
   */
  public static void injectLoginNavigator(GenericVerticalFragment instance,
      LoginNavigator loginNavigator) {
    instance.loginNavigator = loginNavigator;
  }

  public static void injectMemberFeedbackNavigator(GenericVerticalFragment instance,
      MemberFeedbackNavigator memberFeedbackNavigator) {
    instance.memberFeedbackNavigator = memberFeedbackNavigator;
  }

  public static void injectMemberProfileNavigation(GenericVerticalFragment instance,
      MemberProfileNavigation memberProfileNavigation) {
    instance.memberProfileNavigation = memberProfileNavigation;
  }

  /**
   * The TMWebView goes in as an injected object, the same as the other dependencies.
   */
  public static void injectWebView(GenericVerticalFragment instance, TMWebView webView) {
    instance.webView = webView;
  }

  public static void injectCategoryManager(GenericVerticalFragment instance,
      CategoryManager categoryManager) {
    instance.categoryManager = categoryManager;
  }

  /**
   * The setter is named for a handler, while the parameter type is NotificationHandling. The
   * target field is notificationHandler.
   */
  public static void injectNotificationHandler(GenericVerticalFragment instance,
      NotificationHandling notificationHandler) {
    instance.notificationHandler = notificationHandler;
  }

  public static void injectEngagementManager(GenericVerticalFragment instance,
      EngagementManager engagementManager) {
    instance.engagementManager = engagementManager;
  }

  /**
   * Navigation entry for the standard search container, assigned as is.
   */
  public static void injectStandardSearchContainerNavigation(GenericVerticalFragment instance,
      StandardSearchContainerNavigation standardSearchContainerNavigation) {
    instance.standardSearchContainerNavigation = standardSearchContainerNavigation;
  }

  /**
   * Pairs with the homeTrackingViewModelFactory setter above for the home-tracking suggestion
   * section.
   */
  public static void injectHomeTrackingSuggestionEventHandler(GenericVerticalFragment instance,
      HomeTrackingSuggestionEventHandler homeTrackingSuggestionEventHandler) {
    instance.homeTrackingSuggestionEventHandler = homeTrackingSuggestionEventHandler;
  }
}
