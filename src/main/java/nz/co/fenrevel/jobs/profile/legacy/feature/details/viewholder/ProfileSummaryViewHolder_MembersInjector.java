/*
 * Assigns the analytics logger into a ProfileSummaryViewHolder's field through one static method.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.details.viewholder;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.jobs.profile.legacy.dependency.JobsProfileAnalyticsLogger;

@Instrumented
public final class ProfileSummaryViewHolder_MembersInjector {
  /**
   * The instance must be non-null, or the assignment throws a NullPointerException.
   */
  public static void injectAnalyticsLogger(ProfileSummaryViewHolder instance,
      JobsProfileAnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
