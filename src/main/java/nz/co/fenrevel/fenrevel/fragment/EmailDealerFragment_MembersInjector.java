/*
 * Assigns the presenter, error manager, analytics, remote config and login navigator of an
 * EmailDealerFragment, one static method per field. Each method only stores its argument in the
 * matching field. Callers decide the order and timing, and no value is checked for null.
 */
package nz.co.fenrevel.fenrevel.fragment;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.login.api.LoginNavigator;
import nz.co.fenrevel.presenter.enquiry.EmailDealerPresenter;
import nz.co.fenrevel.fenrevel.manager.wrapper.WrapperErrorManager;

@Instrumented
public final class EmailDealerFragment_MembersInjector {
  /**
   * Writes straight to the field, so the field must stay visible from this package.
   */
  public static void injectPresenter(EmailDealerFragment instance, EmailDealerPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectErrorManager(EmailDealerFragment instance,
      WrapperErrorManager errorManager) {
    instance.errorManager = errorManager;
  }

  public static void injectAnalytics(EmailDealerFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectConfig(EmailDealerFragment instance, RemoteConfig config) {
    instance.config = config;
  }

  public static void injectLoginNavigator(EmailDealerFragment instance,
      LoginNavigator loginNavigator) {
    instance.loginNavigator = loginNavigator;
  }
}
