/*
 * Static methods that each write one dependency into a matching field of a
 * CollectionDetailFragment instance. Every method takes the fragment and one value and assigns it
 * straight to the field, without reading or checking it, so a null is stored as is. The methods
 * share no state and each writes a different field, so they can be called in any order.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.view;

import com.newrelic.agent.android.instrumentation.Instrumented;
import nz.co.fenrevel.fenrevel.feature.advertising.search.presentation.SearchAdsManager;
import nz.co.fenrevel.listing.notes.api.navigation.ListingNotesNavigator;
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManagerUI;
import nz.co.fenrevel.watchlist.configuration.WatchlistCollectionsFeatureSettings;
import nz.co.fenrevel.watchlist.navigation.NavigationAnimationProvider;
import nz.co.fenrevel.watchlist.ui.collectiondetail.advertisement.WatchlistAdLoader;
import nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel.Factory;
import nz.co.fenrevel.watchlist.util.ShareInviteLinkHandler;

/**
 * Sets fields on the fragment directly, so those fields must stay visible to this package and not
 * be private.
 */
@Instrumented
public final class CollectionDetailFragment_MembersInjector {
  /**
   * Factory is the assisted factory whose create takes a collection id, so the fragment receives
   * something that builds a view model for an id, not a view model that is already built.
   */
  public static void injectViewModelFactory(CollectionDetailFragment instance,
      Factory viewModelFactory) {
    // This is a plain assignment, so a second call replaces the value set earlier.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNotesNavigator(CollectionDetailFragment instance,
      ListingNotesNavigator notesNavigator) {
    instance.notesNavigator = notesNavigator;
  }

  public static void injectWatchlistCollectionManagerUI(CollectionDetailFragment instance,
      WatchlistCollectionManagerUI watchlistCollectionManagerUI) {
    instance.watchlistCollectionManagerUI = watchlistCollectionManagerUI;
  }

  public static void injectNavigationAnimationProvider(CollectionDetailFragment instance,
      NavigationAnimationProvider navigationAnimationProvider) {
    instance.navigationAnimationProvider = navigationAnimationProvider;
  }

  public static void injectSearchAdsManager(CollectionDetailFragment instance,
      SearchAdsManager searchAdsManager) {
    instance.searchAdsManager = searchAdsManager;
  }

  public static void injectWatchlistAdLoader(CollectionDetailFragment instance,
      WatchlistAdLoader watchlistAdLoader) {
    instance.watchlistAdLoader = watchlistAdLoader;
  }

  public static void injectShareInviteLinkHandler(CollectionDetailFragment instance,
      ShareInviteLinkHandler shareInviteLinkHandler) {
    instance.shareInviteLinkHandler = shareInviteLinkHandler;
  }

  public static void injectWatchlistCollectionsConfig(CollectionDetailFragment instance,
      WatchlistCollectionsFeatureSettings watchlistCollectionsConfig) {
    // The field is named with Config but its type is WatchlistCollectionsFeatureSettings. Renaming
    // either side means this assignment must still match.
    instance.watchlistCollectionsConfig = watchlistCollectionsConfig;
  }
}
