/*
 * Sets the viewModelFactory and watchlistCollectionsConfig fields of CollectionListFragment by
 * direct assignment, which needs both fields to be visible to this package. The two static methods
 * are independent, so the caller chooses their order; until a method runs, its field keeps
 * whatever value it already had.
 */
package nz.co.fenrevel.watchlist.ui.collectionlist.view;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.watchlist.configuration.WatchlistCollectionsFeatureSettings;
import nz.co.fenrevel.watchlist.ui.collectionlist.viewmodel.CollectionListViewModel;

@Instrumented
public final class CollectionListFragment_MembersInjector {
  public static void injectViewModelFactory(CollectionListFragment instance,
      ViewModelFactory<CollectionListViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectWatchlistCollectionsConfig(CollectionListFragment instance,
      WatchlistCollectionsFeatureSettings watchlistCollectionsConfig) {
    instance.watchlistCollectionsConfig = watchlistCollectionsConfig;
  }
}
