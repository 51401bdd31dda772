/*
 * Static setters that write three dependencies straight into a ListingFragment's fields. Each
 * assigns its argument unchanged, with no null check and no ordering between them, so all three
 * must run before the fragment reads those fields.
 */
package nz.co.fenrevel.koru.listingdetails.view;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.koru.listingdetails.events.ListingNavigationHandler;
import nz.co.fenrevel.koru.listingdetails.viewmodel.ListingViewModel;
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManagerUI;

@Instrumented
public final class ListingFragment_MembersInjector {
  /**
   * A second call simply replaces the earlier value, and nothing guards against that.
   */
  public static void injectViewModelFactory(ListingFragment instance,
      ListingViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectListingNavigationHandler(ListingFragment instance,
      ListingNavigationHandler listingNavigationHandler) {
    instance.listingNavigationHandler = listingNavigationHandler;
  }

  public static void injectWatchlistCollectionManagerUI(ListingFragment instance,
      WatchlistCollectionManagerUI watchlistCollectionManagerUI) {
    instance.watchlistCollectionManagerUI = watchlistCollectionManagerUI;
  }
}
