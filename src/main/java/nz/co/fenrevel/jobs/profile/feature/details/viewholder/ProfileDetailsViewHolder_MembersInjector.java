/*
 * Static helpers that each assign one dependency, a localities manager or an analytics logger,
 * straight to a field of a ProfileDetailsViewHolder. The two calls are independent, and each
 * overwrites only its own field.
 */
package nz.co.fenrevel.jobs.profile.feature.details.viewholder;

import nz.co.fenrevel.jobs.profile.dependency.JobsProfileAnalyticsLogger;
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileLocalitiesManagerApi;

public final class ProfileDetailsViewHolder_MembersInjector {
  public static void injectLocalitiesManager(ProfileDetailsViewHolder instance,
      JobsProfileLocalitiesManagerApi localitiesManager) {
    instance.localitiesManager = localitiesManager;
  }

  public static void injectAnalyticsLogger(ProfileDetailsViewHolder instance,
      JobsProfileAnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
