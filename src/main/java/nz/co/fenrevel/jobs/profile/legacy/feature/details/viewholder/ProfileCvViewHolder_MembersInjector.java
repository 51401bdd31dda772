/*
 * Assigns a ProfileManager and an analytics logger into a ProfileCvViewHolder's fields. The two
 * setters are independent and may run in either order.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.details.viewholder;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.jobs.profile.legacy.dependency.JobsProfileAnalyticsLogger;
import nz.co.fenrevel.jobs.profile.legacy.manager.ProfileManager;

@Instrumented
public final class ProfileCvViewHolder_MembersInjector {
  /**
   * Each setter writes straight to the field, replacing any earlier value.
   */
  public static void injectProfileManager(ProfileCvViewHolder instance,
      ProfileManager profileManager) {
    instance.profileManager = profileManager;
  }

  public static void injectAnalyticsLogger(ProfileCvViewHolder instance,
      JobsProfileAnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
