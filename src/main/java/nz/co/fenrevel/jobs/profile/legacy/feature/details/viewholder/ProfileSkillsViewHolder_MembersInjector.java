/*
 * Writes a ProfileManager and an analytics logger into a ProfileSkillsViewHolder's fields, one
 * static method per field.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.details.viewholder;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.jobs.profile.legacy.dependency.JobsProfileAnalyticsLogger;
import nz.co.fenrevel.jobs.profile.legacy.manager.ProfileManager;

@Instrumented
public final class ProfileSkillsViewHolder_MembersInjector {
  /**
   * This is a plain reference assignment with no null check, and a second call replaces the first
   * value.
   */
  public static void injectProfileManager(ProfileSkillsViewHolder instance,
      ProfileManager profileManager) {
    instance.profileManager = profileManager;
  }

  public static void injectAnalyticsLogger(ProfileSkillsViewHolder instance,
      JobsProfileAnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
