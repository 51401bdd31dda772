/*
 * Builds a new ProfileCreatorManager on each get() call from two stored providers, one for a
 * SessionManager and one for a ProfileLocationManager. create() only records the providers, so
 * neither provider is asked for anything until get() runs.
 */
package nz.co.fenrevel.fenrevel.feature.jobs.profile.dagger;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.session.api.SessionManager;

@Instrumented
public final class ProfileCreatorManager_Factory implements Factory<ProfileCreatorManager> {
  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Despite its name, this provider yields the ProfileLocationManager that newInstance passes as
   * the manager's second constructor argument.
   */
  private final Provider<ProfileLocationManager> locationMapperProvider;

  private ProfileCreatorManager_Factory(
      Provider<SessionManager> sessionManagerProvider,
      Provider<ProfileLocationManager> locationMapperProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.locationMapperProvider = locationMapperProvider;
  }

  @Override
  public ProfileCreatorManager get() {
    // Java evaluates arguments left to right, so the session provider is called first. If it
    // throws, the location provider is never called and no manager is built.
    return newInstance(sessionManagerProvider.get(), locationMapperProvider.get());
  }

  public static ProfileCreatorManager_Factory create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<ProfileLocationManager> locationMapperProvider) {
    return new ProfileCreatorManager_Factory(sessionManagerProvider, locationMapperProvider);
  }

  /** Proxies {@link ProfileCreatorManager#ProfileCreatorManager} */
  public static ProfileCreatorManager newInstance(
      SessionManager sessionManager, ProfileLocationManager locationMapper) {
    return new ProfileCreatorManager(sessionManager, locationMapper);
  }
}
