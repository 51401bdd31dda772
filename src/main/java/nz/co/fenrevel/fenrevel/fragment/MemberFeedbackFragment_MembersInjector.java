/*
 * Writes four dependencies into a MemberFeedbackFragment: the view-model factory, analytics,
 * session manager and logger. Each goes straight into its package-visible field. The fragment's
 * onCreate uses viewModelFactory and onStart uses analytics, so both must be set before those
 * callbacks run.
 */
package nz.co.fenrevel.fenrevel.fragment;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.session.api.SessionManager;

public final class MemberFeedbackFragment_MembersInjector {
  public static void injectViewModelFactory(MemberFeedbackFragment instance,
      ViewModelFactory<MemberFeedbackFragment.MemberFeedbackViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAnalytics(MemberFeedbackFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectSessionManager(MemberFeedbackFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectLogger(MemberFeedbackFragment instance, Logger logger) {
    instance.logger = logger;
  }
}
