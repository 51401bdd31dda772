/*
 * Writes injected dependencies into an IntentFilterActivity, with one static setter per field,
 * storing each value as given. Every setter here takes the dependency itself rather than a Lazy
 * wrapper, so each object must already be built when its setter runs. The class keeps no state and
 * sets no order among the setters. They only need to run before the activity reads these fields,
 * and the fields must be visible from this package.
 */
package nz.co.fenrevel.fenrevel.feature.navigation.intentfilter;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.beta.api.BetaRepository;
import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.instrumentation.api.InstrumentationProvider;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.feature.playcore.PlayCoreManager;
import nz.co.fenrevel.fenrevel.manager.SellItemNavigationManager;
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences;

@Instrumented
public final class IntentFilterActivity_MembersInjector {
  public static void injectConfig(IntentFilterActivity instance, RemoteConfig config) {
    instance.config = config;
  }

  /**
   * Like the others, this setter never reads the value it stores, so a null argument is only
   * noticed when the activity uses the field.
   */
  public static void injectPlayCoreManager(IntentFilterActivity instance,
      PlayCoreManager playCoreManager) {
    instance.playCoreManager = playCoreManager;
  }

  public static void injectSellItemNavigationManager(IntentFilterActivity instance,
      SellItemNavigationManager sellItemNavigationManager) {
    instance.sellItemNavigationManager = sellItemNavigationManager;
  }

  public static void injectAnalytics(IntentFilterActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectAppPreferences(IntentFilterActivity instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectCategoryManager(IntentFilterActivity instance,
      CategoryManager categoryManager) {
    instance.categoryManager = categoryManager;
  }

  public static void injectInstrumentationProvider(IntentFilterActivity instance,
      InstrumentationProvider instrumentationProvider) {
    instance.instrumentationProvider = instrumentationProvider;
  }

  public static void injectLogger(IntentFilterActivity instance, Logger logger) {
    instance.logger = logger;
  }

  /**
   * Calling a setter again overwrites the earlier value, and nothing prevents a second injection.
   */
  public static void injectSessionManager(IntentFilterActivity instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectBetaRepository(IntentFilterActivity instance,
      BetaRepository betaRepository) {
    instance.betaRepository = betaRepository;
  }
}
