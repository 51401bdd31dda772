/*
 * Writes each dependency of a DealerFinanceFragment straight into the matching field of the given
 * instance, one static method per field, with no return value and no null check. Each method
 * touches only its own field, so the calls can come in any order, and calling one again replaces
 * the earlier value.
 */
package nz.co.fenrevel.fenrevel.feature.motors.finance.dealer;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.alertables.Alertables;
import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.login.api.LoginNavigator;

/**
 * Field setters the listing component calls after construction.
 */
@Instrumented
public final class DealerFinanceFragment_MembersInjector {
  /**
   * The fragment's presenter field must be visible from this package for the direct assignment to
   * compile.
   */
  public static void injectPresenter(DealerFinanceFragment instance,
      DealerFinancePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalytics(DealerFinanceFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectAlertables(DealerFinanceFragment instance, Alertables alertables) {
    instance.alertables = alertables;
  }

  public static void injectConfig(DealerFinanceFragment instance, RemoteConfig config) {
    instance.config = config;
  }

  public static void injectLogger(DealerFinanceFragment instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectLoginNavigator(DealerFinanceFragment instance,
      LoginNavigator loginNavigator) {
    instance.loginNavigator = loginNavigator;
  }
}
