/*
 * Fills the dependency fields of a PropertyListingFragment, one static method per field, each
 * taking the fragment and the value to store. The methods share no state and do not depend on one
 * another, so they can run in any order. Every field they set must be filled before the fragment's
 * own code reads it. Calling a method a second time overwrites the earlier value with the later
 * one.
 */
package nz.co.fenrevel.propertylistingdetails;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.engagement.api.EngagementManagerProvider;
import nz.co.fenrevel.engagement.api.ReviewPromptProvider;
import nz.co.fenrevel.feature.property.pointofinterest.api.POINavigator;
import nz.co.fenrevel.feature.property.pointofinterest.api.view.POIComposableProvider;
import nz.co.fenrevel.login.api.LoginNavigator;
import nz.co.fenrevel.memberprofile.api.config.MemberProfileConfig;
import nz.co.fenrevel.memberprofile.api.navigation.MemberProfileNavigation;
import nz.co.fenrevel.propertylistingdetails.api.PropertyListingDetailsNavigator;
import nz.co.fenrevel.propertylistingdetails.navigation.PropertyListingDetailsNavigationProvider;
import nz.co.fenrevel.propertylistingdetails.viewmodel.PropertyListingViewModel;
import nz.co.fenrevel.propertylistingdetails.viewmodel.SharedListingViewModel;
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManagerUI;
import nz.co.fenrevel.webview.api.TMWebView;

/**
 * Each method assigns one field directly, so those fields must stay non-private and in this
 * package; nothing here checks for null.
 */
public final class PropertyListingFragment_MembersInjector {
  /**
   * The reference is stored as given, not copied, so any state the analytics object holds is
   * shared with everything else holding it.
   */
  public static void injectAnalytics(PropertyListingFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * Each navigator below has its own field, so setting one leaves the others as they were.
   */
  public static void injectLoginNavigator(PropertyListingFragment instance,
      LoginNavigator loginNavigator) {
    instance.loginNavigator = loginNavigator;
  }

  public static void injectWatchlistCollectionManagerUI(PropertyListingFragment instance,
      WatchlistCollectionManagerUI watchlistCollectionManagerUI) {
    instance.watchlistCollectionManagerUI = watchlistCollectionManagerUI;
  }

  public static void injectNavigator(PropertyListingFragment instance,
      PropertyListingDetailsNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectMemberProfileNavigation(PropertyListingFragment instance,
      MemberProfileNavigation memberProfileNavigation) {
    instance.memberProfileNavigation = memberProfileNavigation;
  }

  public static void injectWebView(PropertyListingFragment instance, TMWebView webView) {
    instance.webView = webView;
  }

  /**
   * Stores the factory, not a view model: this call makes no PropertyListingViewModel, only keeps
   * the means to make one later.
   */
  public static void injectListingViewModelFactory(PropertyListingFragment instance,
      ViewModelFactory<PropertyListingViewModel> listingViewModelFactory) {
    instance.listingViewModelFactory = listingViewModelFactory;
  }

  /**
   * This is a separate factory for SharedListingViewModel. The two factory parameters have
   * different type arguments, so passing one in place of the other fails to compile.
   */
  public static void injectSharedViewModelFactory(PropertyListingFragment instance,
      ViewModelFactory<SharedListingViewModel> sharedViewModelFactory) {
    instance.sharedViewModelFactory = sharedViewModelFactory;
  }

  public static void injectMemberProfileConfig(PropertyListingFragment instance,
      MemberProfileConfig memberProfileConfig) {
    instance.memberProfileConfig = memberProfileConfig;
  }

  public static void injectReviewPromptProvider(PropertyListingFragment instance,
      ReviewPromptProvider reviewPromptProvider) {
    instance.reviewPromptProvider = reviewPromptProvider;
  }

  public static void injectEngagementManagerProvider(PropertyListingFragment instance,
      EngagementManagerProvider engagementManagerProvider) {
    instance.engagementManagerProvider = engagementManagerProvider;
  }

  public static void injectNavigationProvider(PropertyListingFragment instance,
      PropertyListingDetailsNavigationProvider navigationProvider) {
    instance.navigationProvider = navigationProvider;
  }

  /**
   * The navigator here and the composable provider below set independent fields, so each can be
   * replaced without touching the other.
   */
  public static void injectPoiNavigator(PropertyListingFragment instance,
      POINavigator poiNavigator) {
    instance.poiNavigator = poiNavigator;
  }

  public static void injectPoiComposableProvider(PropertyListingFragment instance,
      POIComposableProvider poiComposableProvider) {
    instance.poiComposableProvider = poiComposableProvider;
  }
}
