/*
 * Each static method here writes one supplied dependency straight into a field of a
 * BaseSingleSelectFragment, and nothing else happens. No method checks for null or for a field
 * that is already set, so any value passed, null included, replaces the current one.
 */
package nz.co.fenrevel.feature.search.ui.refine.singleselect;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import nz.co.fenrevel.common.alertables.Alertables;
import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

public final class BaseSingleSelectFragment_MembersInjector {
  /**
   * The fragment is in this same package, so its fields need only package access for these direct
   * assignments.
   */
  public static void injectConfig(BaseSingleSelectFragment instance, RemoteConfig config) {
    instance.config = config;
  }

  public static void injectWrapper(BaseSingleSelectFragment instance, FenreVelWrapper wrapper) {
    instance.wrapper = wrapper;
  }

  public static void injectAlertables(BaseSingleSelectFragment instance, Alertables alertables) {
    instance.alertables = alertables;
  }

  public static void injectAnalytics(BaseSingleSelectFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectLogger(BaseSingleSelectFragment instance, Logger logger) {
    instance.logger = logger;
  }
}
