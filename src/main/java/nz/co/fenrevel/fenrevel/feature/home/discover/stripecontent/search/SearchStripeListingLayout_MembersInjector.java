/*
 * Puts a Logger and a WatchlistRepository straight into fields of a SearchStripeListingLayout. The
 * target fields must stay accessible from this package for these assignments to compile.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.search;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.fenrevel.feature.watchlist.WatchlistRepository;

@Instrumented
public final class SearchStripeListingLayout_MembersInjector {
  /**
   * Each method only assigns its field, with no check, so passing null leaves the layout holding a
   * null dependency.
   */
  public static void injectLogger(SearchStripeListingLayout instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectWatchlistRepository(SearchStripeListingLayout instance,
      WatchlistRepository watchlistRepository) {
    instance.watchlistRepository = watchlistRepository;
  }
}
