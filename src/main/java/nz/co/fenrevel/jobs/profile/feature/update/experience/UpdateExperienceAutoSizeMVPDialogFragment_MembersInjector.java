/*
 * Each static method writes one dependency straight into a matching field of
 * UpdateExperienceAutoSizeMVPDialogFragment, which must therefore be visible within this package.
 * The methods share no state and set separate fields, so any call order gives the same result; a
 * repeated call replaces the earlier value and null is stored without complaint.
 */
package nz.co.fenrevel.jobs.profile.feature.update.experience;

import nz.co.fenrevel.jobs.profile.dependency.JobsProfileAnalyticsLogger;
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileErrorManager;
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileRemoteConfigManager;
import nz.co.fenrevel.jobs.profile.manager.ProfileManager;

public final class UpdateExperienceAutoSizeMVPDialogFragment_MembersInjector {

  public static void injectErrorManager(
      UpdateExperienceAutoSizeMVPDialogFragment instance, JobsProfileErrorManager errorManager) {
    instance.errorManager = errorManager;
  }

  public static void injectProfileManager(
      UpdateExperienceAutoSizeMVPDialogFragment instance, ProfileManager profileManager) {
    instance.profileManager = profileManager;
  }

  public static void injectRemoteConfigManager(
      UpdateExperienceAutoSizeMVPDialogFragment instance, JobsProfileRemoteConfigManager remoteConfigManager) {
    instance.remoteConfigManager = remoteConfigManager;
  }

  /**
   * The presenter arrives already built; this method neither creates nor configures it.
   */
  public static void injectPresenter(
      UpdateExperienceAutoSizeMVPDialogFragment instance, UpdateExperiencePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalyticsLogger(
      UpdateExperienceAutoSizeMVPDialogFragment instance, JobsProfileAnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
