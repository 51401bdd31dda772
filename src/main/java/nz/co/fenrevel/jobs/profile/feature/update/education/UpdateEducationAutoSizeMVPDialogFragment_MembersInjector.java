/*
 * Sets four fields on an UpdateEducationAutoSizeMVPDialogFragment, one per static method: the
 * error manager, profile manager, presenter and analytics logger. Each method writes directly to a
 * field of the given instance, so the fragment's fields must be visible within this package. The
 * fragment should not read these fields before injection has run.
 */
package nz.co.fenrevel.jobs.profile.feature.update.education;

import nz.co.fenrevel.jobs.profile.dependency.JobsProfileAnalyticsLogger;
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileErrorManager;
import nz.co.fenrevel.jobs.profile.manager.ProfileManager;

public final class UpdateEducationAutoSizeMVPDialogFragment_MembersInjector {
  public static void injectErrorManager(UpdateEducationAutoSizeMVPDialogFragment instance,
      JobsProfileErrorManager errorManager) {
    instance.errorManager = errorManager;
  }

  public static void injectProfileManager(UpdateEducationAutoSizeMVPDialogFragment instance,
      ProfileManager profileManager) {
    instance.profileManager = profileManager;
  }

  public static void injectPresenter(UpdateEducationAutoSizeMVPDialogFragment instance,
      UpdateEducationPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalyticsLogger(UpdateEducationAutoSizeMVPDialogFragment instance,
      JobsProfileAnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
