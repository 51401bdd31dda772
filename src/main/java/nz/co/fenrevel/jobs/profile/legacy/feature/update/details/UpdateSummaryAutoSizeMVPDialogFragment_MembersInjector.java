/*
 * Sets the summary update dialog's presenter, error manager and analytics logger through three
 * static setters. Each setter assigns one field directly. None of them checks for null or reads
 * another field, so they can run in any order, and a skipped call leaves that field as it was.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.details;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.jobs.profile.legacy.dependency.JobsProfileAnalyticsLogger;
import nz.co.fenrevel.jobs.profile.legacy.dependency.JobsProfileErrorManager;

@Instrumented
public final class UpdateSummaryAutoSizeMVPDialogFragment_MembersInjector {
  public static void injectPresenter(UpdateSummaryAutoSizeMVPDialogFragment instance,
      UpdateSummaryPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectErrorManager(UpdateSummaryAutoSizeMVPDialogFragment instance,
      JobsProfileErrorManager errorManager) {
    instance.errorManager = errorManager;
  }

  public static void injectAnalyticsLogger(UpdateSummaryAutoSizeMVPDialogFragment instance,
      JobsProfileAnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
