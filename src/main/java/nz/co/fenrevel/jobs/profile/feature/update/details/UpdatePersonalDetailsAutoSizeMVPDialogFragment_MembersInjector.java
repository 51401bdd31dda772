/*
 * Static setters write the presenter, error manager and analytics logger straight into fields of
 * UpdatePersonalDetailsAutoSizeMVPDialogFragment, so those fields must be reachable from this
 * package; the setters touch separate fields, may run in any order and store null as given.
 */
package nz.co.fenrevel.jobs.profile.feature.update.details;

import nz.co.fenrevel.jobs.profile.dependency.JobsProfileAnalyticsLogger;
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileErrorManager;

public final class UpdatePersonalDetailsAutoSizeMVPDialogFragment_MembersInjector {

  public static void injectPresenter(
      UpdatePersonalDetailsAutoSizeMVPDialogFragment instance,
      UpdatePersonalDetailsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectErrorManager(
      UpdatePersonalDetailsAutoSizeMVPDialogFragment instance, JobsProfileErrorManager errorManager) {
    instance.errorManager = errorManager;
  }

  public static void injectAnalyticsLogger(
      UpdatePersonalDetailsAutoSizeMVPDialogFragment instance, JobsProfileAnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
