/*
 * Supplies ProfileCreator instances to Dagger from two providers, a session manager and a
 * ProfileLocationDataSource. Each get() reads both providers and passes the values through
 * newInstance to the ProfileCreator constructor. create() wraps the providers in a factory,
 * because the constructor is private.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.wizard;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.jobs.profile.legacy.dependency.JobsProfileSessionManager;
import nz.co.fenrevel.jobs.profile.legacy.util.ProfileLocationDataSource;

@Instrumented
public final class ProfileCreator_Factory implements Factory<ProfileCreator> {
  private final Provider<JobsProfileSessionManager> sessionManagerProvider;

  /**
   * Despite the locationMapper name, this provider yields a ProfileLocationDataSource, the type
   * whose own factory appears below with the remote config manager as its only input.
   */
  private final Provider<ProfileLocationDataSource> locationMapperProvider;

  private ProfileCreator_Factory(Provider<JobsProfileSessionManager> sessionManagerProvider,
      Provider<ProfileLocationDataSource> locationMapperProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.locationMapperProvider = locationMapperProvider;
  }

  @Override
  public ProfileCreator get() {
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
