/*
 * Builds ProfileCreator objects from two dependencies that are resolved lazily. The instance holds
 * a provider for a session manager and one for a location data source. Each get() call resolves
 * both and passes them to the static newInstance, which calls the constructor. create() and the
 * constructor only store the providers, so nothing is resolved until get() runs.
 */
package nz.co.fenrevel.jobs.profile.feature.wizard;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.jobs.profile.dependency.JobsProfileSessionManager;
import nz.co.fenrevel.jobs.profile.util.ProfileLocationDataSource;

public final class ProfileCreator_Factory implements Factory<ProfileCreator> {
  private final Provider<JobsProfileSessionManager> sessionManagerProvider;

  private final Provider<ProfileLocationDataSource> locationMapperProvider;

  public ProfileCreator_Factory(Provider<JobsProfileSessionManager> sessionManagerProvider,
      Provider<ProfileLocationDataSource> locationMapperProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.locationMapperProvider = locationMapperProvider;
  }

  @Override
  public ProfileCreator get() {
    // Each call constructs a new ProfileCreator, resolving the session manager before the location
    // source; whether either dependency is shared across calls depends on its provider.
    return newInstance(sessionManagerProvider.get(), locationMapperProvider.get());
  }

  public static ProfileCreator_Factory create(
      Provider<JobsProfileSessionManager> sessionManagerProvider,
      Provider<ProfileLocationDataSource> locationMapperProvider) {
    return new ProfileCreator_Factory(sessionManagerProvider, locationMapperProvider);
  }

  public static ProfileCreator newInstance(JobsProfileSessionManager sessionManager,
      ProfileLocationDataSource locationMapper) {
    return new ProfileCreator(sessionManager, locationMapper);
  }
}
