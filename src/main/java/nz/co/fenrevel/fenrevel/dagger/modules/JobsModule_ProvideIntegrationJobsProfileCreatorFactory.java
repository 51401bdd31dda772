/*
 * Exposes a ProfileCreatorManager as the ProfileCreator interface and lets JobsModule.INSTANCE
 * decide how the one becomes the other. get asks the provider for the manager and forwards it, and
 * the result is checked for null.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.jobs.profile.api.manager.ProfileCreator;
import nz.co.fenrevel.fenrevel.feature.jobs.profile.dagger.ProfileCreatorManager;

@Instrumented
public final class JobsModule_ProvideIntegrationJobsProfileCreatorFactory implements Factory<ProfileCreator> {
  /**
   * Supplies the ProfileCreatorManager on each get; the factory keeps no other state.
   */
  private final Provider<ProfileCreatorManager> creatorProvider;

  private JobsModule_ProvideIntegrationJobsProfileCreatorFactory(
      Provider<ProfileCreatorManager> creatorProvider) {
    this.creatorProvider = creatorProvider;
  }

  @Override
  public ProfileCreator get() {
    return provideIntegrationJobsProfileCreator(creatorProvider.get());
  }

  public static JobsModule_ProvideIntegrationJobsProfileCreatorFactory create(
      Provider<ProfileCreatorManager> creatorProvider) {
    return new JobsModule_ProvideIntegrationJobsProfileCreatorFactory(creatorProvider);
  }

  public static ProfileCreator provideIntegrationJobsProfileCreator(ProfileCreatorManager creator) {
    // A null from the module surfaces here as NullPointerException, so a ProfileCreator handed out
    // by this factory is never null.
    return Preconditions.checkNotNullFromProvides(JobsModule.INSTANCE.provideIntegrationJobsProfileCreator(creator));
  }
}
