/*
 * Assigns four collaborators to an UpdateSkillsAutoSizeMVPDialogFragment: an error manager, a
 * profile manager, a presenter and an analytics logger. Each static method writes one field
 * directly and checks nothing, so the fields must be visible in this package and a null argument
 * is stored as given.
 */
package nz.co.fenrevel.jobs.profile.feature.update.skills;

import nz.co.fenrevel.jobs.profile.dependency.JobsProfileAnalyticsLogger;
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileErrorManager;
import nz.co.fenrevel.jobs.profile.manager.ProfileManager;

public final class UpdateSkillsAutoSizeMVPDialogFragment_MembersInjector {
  public static void injectErrorManager(UpdateSkillsAutoSizeMVPDialogFragment instance,
      JobsProfileErrorManager errorManager) {
    instance.errorManager = errorManager;
  }

  public static void injectProfileManager(UpdateSkillsAutoSizeMVPDialogFragment instance,
      ProfileManager profileManager) {
    instance.profileManager = profileManager;
  }

  public static void injectPresenter(UpdateSkillsAutoSizeMVPDialogFragment instance,
      UpdateSkillsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalyticsLogger(UpdateSkillsAutoSizeMVPDialogFragment instance,
      JobsProfileAnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
