/*
 * Static helpers that each assign one dependency, a profile manager or an analytics logger,
 * straight to a field of a ProfileSkillsViewHolder. Either may be called alone, and each
 * overwrites only its own field.
 */
package nz.co.fenrevel.jobs.profile.feature.details.viewholder;

import nz.co.fenrevel.jobs.profile.dependency.JobsProfileAnalyticsLogger;
import nz.co.fenrevel.jobs.profile.manager.ProfileManager;

public final class ProfileSkillsViewHolder_MembersInjector {
  public static void injectProfileManager(ProfileSkillsViewHolder instance,
      ProfileManager profileManager) {
    instance.profileManager = profileManager;
  }

  public static void injectAnalyticsLogger(ProfileSkillsViewHolder instance,
      JobsProfileAnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
