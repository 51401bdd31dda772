/*
 * Fills four fields of UpdateSkillsAutoSizeMVPDialogFragment (error manager, profile manager,
 * presenter and analytics logger), each through its own static method that assigns the given value
 * directly. Nothing here enforces a call order or checks for null, so a field stays unset until
 * its method runs.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.skills;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.jobs.profile.legacy.dependency.JobsProfileAnalyticsLogger;
import nz.co.fenrevel.jobs.profile.legacy.dependency.JobsProfileErrorManager;
import nz.co.fenrevel.jobs.profile.legacy.manager.ProfileManager;

@Instrumented
public final class UpdateSkillsAutoSizeMVPDialogFragment_MembersInjector {
  public static void injectErrorManager(UpdateSkillsAutoSizeMVPDialogFragment instance,
      JobsProfileErrorManager errorManager) {
    instance.errorManager = errorManager;
  }

  public static void injectProfileManager(UpdateSkillsAutoSizeMVPDialogFragment instance,
      ProfileManager profileManager) {
    instance.profileManager = profileManager;
  }

  /**
   * Assigns the presenter the fragment uses. Calling this again replaces the previous presenter
   * without any cleanup.
   */
  public static void injectPresenter(UpdateSkillsAutoSizeMVPDialogFragment instance,
      UpdateSkillsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalyticsLogger(UpdateSkillsAutoSizeMVPDialogFragment instance,
      JobsProfileAnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
