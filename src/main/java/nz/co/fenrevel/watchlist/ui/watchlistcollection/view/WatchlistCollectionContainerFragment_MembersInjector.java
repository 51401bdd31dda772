/*
 * Static helpers that each assign one injected dependency into a
 * WatchlistCollectionContainerFragment; they must run before onCreate, which reads
 * viewModelFactory.
 */
package nz.co.fenrevel.watchlist.ui.watchlistcollection.view;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.watchlist.ui.watchlistcollection.viewmodel.WatchlistCollectionContainerViewModel;

/**
 * Sets the fragment's injected fields directly, so the fields must not be private.
 */
@Instrumented
public final class WatchlistCollectionContainerFragment_MembersInjector {
  public static void injectViewModelFactory(WatchlistCollectionContainerFragment instance,
      ViewModelFactory<WatchlistCollectionContainerViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The logger is assigned exactly as given, with no null check.
   */
  public static void injectLogger(WatchlistCollectionContainerFragment instance, Logger logger) {
    instance.logger = logger;
  }
}
