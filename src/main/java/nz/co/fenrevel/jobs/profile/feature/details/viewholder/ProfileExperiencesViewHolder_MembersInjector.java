/*
 * Static helpers that each assign one dependency, an analytics logger or a
 * ProfileExperienceUseCase, straight to a field of a ProfileExperiencesViewHolder. Each call is
 * independent and overwrites only its own field, null included.
 */
package nz.co.fenrevel.jobs.profile.feature.details.viewholder;

import nz.co.fenrevel.jobs.profile.data.usecases.ProfileExperienceUseCase;
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileAnalyticsLogger;

public final class ProfileExperiencesViewHolder_MembersInjector {
  public static void injectAnalyticsLogger(ProfileExperiencesViewHolder instance,
      JobsProfileAnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }

  public static void injectProfileExperienceUseCase(ProfileExperiencesViewHolder instance,
      ProfileExperienceUseCase profileExperienceUseCase) {
    instance.profileExperienceUseCase = profileExperienceUseCase;
  }
}
