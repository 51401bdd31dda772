/*
 * Sets the two injected fields of a ProfileExperiencesViewHolder, its analytics logger and its
 * ProfileExperienceUseCase. Each is set through its own static method that assigns the field
 * directly.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.details.viewholder;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.jobs.profile.legacy.data.usecases.ProfileExperienceUseCase;
import nz.co.fenrevel.jobs.profile.legacy.dependency.JobsProfileAnalyticsLogger;

@Instrumented
public final class ProfileExperiencesViewHolder_MembersInjector {
  public static void injectAnalyticsLogger(ProfileExperiencesViewHolder instance,
      JobsProfileAnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }

  /**
   * This is independent of injectAnalyticsLogger. Neither setter reads the other field, so their
   * order does not matter.
   */
  public static void injectProfileExperienceUseCase(ProfileExperiencesViewHolder instance,
      ProfileExperienceUseCase profileExperienceUseCase) {
    instance.profileExperienceUseCase = profileExperienceUseCase;
  }
}
