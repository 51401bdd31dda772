/*
 * Static setters that each assign one SearchExperimentsWorker dependency to its field and nothing
 * else. The wrapper, the preferences and the config source arrive as dagger Lazy handles, so each
 * object is created only when the worker first calls get on it. The logger is passed in ready to
 * use.
 */
package nz.co.fenrevel.feature.search.experiments;

import dagger.Lazy;

import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.fenrevel.config.searchexperiments.SearchExperimentsAppPreferences;
import nz.co.fenrevel.fenrevel.config.searchexperiments.SearchExperimentsConfigSource;

/**
 * Writes the worker's fields directly; the worker injects itself when it is built, before
 * createWork reads them.
 */
public final class SearchExperimentsWorker_MembersInjector {
  public static void injectWrapper(SearchExperimentsWorker instance,
      Lazy<FenreVelWrapper> wrapper) {
    instance.wrapper = wrapper;
  }

  public static void injectAppPreferences(SearchExperimentsWorker instance,
      Lazy<SearchExperimentsAppPreferences> appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectStore(SearchExperimentsWorker instance,
      Lazy<SearchExperimentsConfigSource> store) {
    instance.store = store;
  }

  public static void injectLogger(SearchExperimentsWorker instance, Logger logger) {
    instance.logger = logger;
  }
}
