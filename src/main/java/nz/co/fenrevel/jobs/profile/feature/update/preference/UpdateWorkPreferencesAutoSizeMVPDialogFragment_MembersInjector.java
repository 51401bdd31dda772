/*
 * Static setters assign the error manager, presenter and analytics logger directly to fields of
 * UpdateWorkPreferencesAutoSizeMVPDialogFragment; each is independent of the others, so order is
 * free, and none checks for null or guards against being called twice.
 */
package nz.co.fenrevel.jobs.profile.feature.update.preference;

import nz.co.fenrevel.jobs.profile.dependency.JobsProfileAnalyticsLogger;
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileErrorManager;

public final class UpdateWorkPreferencesAutoSizeMVPDialogFragment_MembersInjector {

  public static void injectErrorManager(
      UpdateWorkPreferencesAutoSizeMVPDialogFragment instance, JobsProfileErrorManager errorManager) {
    instance.errorManager = errorManager;
  }

  public static void injectPresenter(
      UpdateWorkPreferencesAutoSizeMVPDialogFragment instance, UpdateWorkPreferencesPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalyticsLogger(
      UpdateWorkPreferencesAutoSizeMVPDialogFragment instance, JobsProfileAnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
