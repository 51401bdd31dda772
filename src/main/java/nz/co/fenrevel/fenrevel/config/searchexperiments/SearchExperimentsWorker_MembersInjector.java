/*
 * Fills a SearchExperimentsWorker's fields. The preferences, config source and wrapper arrive as
 * Dagger Lazy handles, so none is built until the worker calls get() on it; the logger is assigned
 * directly.
 */
package nz.co.fenrevel.fenrevel.config.searchexperiments;

import dagger.Lazy;

import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

public final class SearchExperimentsWorker_MembersInjector {
  public static void injectAppPreferences(SearchExperimentsWorker instance,
      Lazy<SearchExperimentsAppPreferences> appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectStore(SearchExperimentsWorker instance,
      Lazy<SearchExperimentsConfigSource> store) {
    instance.store = store;
  }

  public static void injectWrapper(SearchExperimentsWorker instance,
      Lazy<FenreVelWrapper> wrapper) {
    instance.wrapper = wrapper;
  }

  public static void injectLogger(SearchExperimentsWorker instance, Logger logger) {
    instance.logger = logger;
  }
}
