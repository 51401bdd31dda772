/*
 * Sets the four injected fields of UpdateEducationAutoSizeMVPDialogFragment by direct assignment,
 * with one static method per field.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.education;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.jobs.profile.legacy.dependency.JobsProfileAnalyticsLogger;
import nz.co.fenrevel.jobs.profile.legacy.dependency.JobsProfileErrorManager;
import nz.co.fenrevel.jobs.profile.legacy.manager.ProfileManager;

@Instrumented
public final class UpdateEducationAutoSizeMVPDialogFragment_MembersInjector {
  /**
   * Each method writes straight to the field, with no null check, and replaces any earlier value,
   * so the fragment's fields must be visible to this package. The methods can run in any order
   * because none of them reads another field.
   */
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
