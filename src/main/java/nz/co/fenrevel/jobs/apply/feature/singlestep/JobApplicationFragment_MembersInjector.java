/*
 * Writes three collaborators into a JobApplicationFragment's fields: an error manager, an
 * analytics logger and a presenter. Each static method does one direct field assignment with no
 * check, so the fields must be reachable from this package.
 */
package nz.co.fenrevel.jobs.apply.feature.singlestep;

import nz.co.fenrevel.jobs.apply.dependency.JobApplicationAnalyticsLogger;
import nz.co.fenrevel.jobs.apply.dependency.JobApplicationErrorManager;

public final class JobApplicationFragment_MembersInjector {
  public static void injectErrorManager(JobApplicationFragment instance,
      JobApplicationErrorManager errorManager) {
    instance.errorManager = errorManager;
  }

  public static void injectAnalyticsLogger(JobApplicationFragment instance,
      JobApplicationAnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }

  /**
   * A null presenter is stored as is, because nothing here rejects it.
   */
  public static void injectPresenter(JobApplicationFragment instance,
      JobApplicationPresenter presenter) {
    instance.presenter = presenter;
  }
}
