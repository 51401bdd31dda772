/*
 * Assigns a JobsProfileAnalyticsLogger directly to a ProfileSummaryViewHolder's analyticsLogger
 * field through a static helper.
 */
package nz.co.fenrevel.jobs.profile.feature.details.viewholder;

import nz.co.fenrevel.jobs.profile.dependency.JobsProfileAnalyticsLogger;

public final class ProfileSummaryViewHolder_MembersInjector {
  public static void injectAnalyticsLogger(ProfileSummaryViewHolder instance,
      JobsProfileAnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
