/*
 * Fills a MemberFeedbackFragment's dependencies through static methods, one per field, each
 * writing its argument directly into the instance. The methods share no state and can run in any
 * order among themselves, but all must run before the fragment first reads those fields. Each
 * field must be reachable from this package, because every method assigns it directly.
 */
package nz.co.fenrevel.memberfeedback;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.alertables.Alertables;
import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.memberfeedback.analytics.MemberFeedbackAnalyticsProvider;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

/**
 * Assigns MemberFeedbackFragment's six injected fields; none is checked for null.
 */
@Instrumented
public final class MemberFeedbackFragment_MembersInjector {
  /**
   * The factory is typed to the fragment's nested view model class, so a factory built for another
   * view model won't compile here.
   */
  public static void injectViewModelFactory(MemberFeedbackFragment instance,
      ViewModelFactory<MemberFeedbackFragment.MemberFeedbackViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAnalytics(MemberFeedbackFragment instance,
      MemberFeedbackAnalyticsProvider analytics) {
    instance.analytics = analytics;
  }

  public static void injectSessionManager(MemberFeedbackFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectLogger(MemberFeedbackFragment instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectWrapper(MemberFeedbackFragment instance, FenreVelWrapper wrapper) {
    instance.wrapper = wrapper;
  }

  public static void injectAlertables(MemberFeedbackFragment instance, Alertables alertables) {
    instance.alertables = alertables;
  }
}
