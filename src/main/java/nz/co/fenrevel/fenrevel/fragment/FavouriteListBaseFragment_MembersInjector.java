/*
 * Static helpers that each write one dependency straight into a package-visible field of a
 * FavouriteListBaseFragment. None of them checks its argument, so passing null leaves that field
 * null. Each method sets a different field, so they can run in any order. All of them must run
 * before fragment code reads those fields; for example, convertToViewProps in the searches list
 * reads searchInfoManager, titleManager and favouritesConfig.
 */
package nz.co.fenrevel.fenrevel.fragment;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.favourites.config.AppFavouritesConfig;
import nz.co.fenrevel.favourites.updatefavourites.Favourites;
import nz.co.fenrevel.favouritesmanager.api.FavouritesManager;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.recentsearch.api.RecentSearchManager;
import nz.co.fenrevel.search.api.navigation.StandardSearchContainerNavigation;
import nz.co.fenrevel.search.info.api.SearchInfoManager;
import nz.co.fenrevel.search.info.api.title.TitleManager;

@Instrumented
public final class FavouriteListBaseFragment_MembersInjector {
  /**
   * Favourites is the holder whose search list and load errors FavouriteSearchesListFragment
   * observes, and which it asks to refresh in loadItems.
   */
  public static void injectFavourites(FavouriteListBaseFragment instance, Favourites favourites) {
    instance.favourites = favourites;
  }

  public static void injectRecentSearchManager(FavouriteListBaseFragment instance,
      RecentSearchManager recentSearchManager) {
    instance.recentSearchManager = recentSearchManager;
  }

  /**
   * favouritesManager sends the update, label and delete requests whose replies come back to the
   * fragment as tagged events.
   */
  public static void injectFavouritesManager(FavouriteListBaseFragment instance,
      FavouritesManager favouritesManager) {
    instance.favouritesManager = favouritesManager;
  }

  public static void injectSearchInfoManager(FavouriteListBaseFragment instance,
      SearchInfoManager searchInfoManager) {
    instance.searchInfoManager = searchInfoManager;
  }

  public static void injectTitleManager(FavouriteListBaseFragment instance,
      TitleManager titleManager) {
    instance.titleManager = titleManager;
  }

  public static void injectLogger(FavouriteListBaseFragment instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectAnalytics(FavouriteListBaseFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectStandardSearchContainerNavigation(FavouriteListBaseFragment instance,
      StandardSearchContainerNavigation standardSearchContainerNavigation) {
    instance.standardSearchContainerNavigation = standardSearchContainerNavigation;
  }

  public static void injectRemoteConfig(FavouriteListBaseFragment instance,
      RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  /**
   * favouritesConfig decides, per category, whether saved-search labels appear in rows and in the
   * email sheet.
   */
  public static void injectFavouritesConfig(FavouriteListBaseFragment instance,
      AppFavouritesConfig favouritesConfig) {
    instance.favouritesConfig = favouritesConfig;
  }
}
