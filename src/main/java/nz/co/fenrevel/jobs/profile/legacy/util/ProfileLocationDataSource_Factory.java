/*
 * Supplies ProfileLocationDataSource instances to Dagger. Each one is built from the
 * JobsProfileRemoteConfigManager that the single provider yields when get() is called.
 */
package nz.co.fenrevel.jobs.profile.legacy.util;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.jobs.profile.legacy.dependency.JobsProfileRemoteConfigManager;

@Instrumented
public final class ProfileLocationDataSource_Factory implements Factory<ProfileLocationDataSource> {
  private final Provider<JobsProfileRemoteConfigManager> remoteConfigManagerProvider;

  private ProfileLocationDataSource_Factory(
      Provider<JobsProfileRemoteConfigManager> remoteConfigManagerProvider) {
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  @Override
  public ProfileLocationDataSource get() {
    // The config manager is fetched on each get() call, not when the factory is created. A factory
    // can therefore exist before the manager can be produced, as long as it can be produced by the
    // first get().
    return newInstance(remoteConfigManagerProvider.get());
  }

  public static ProfileLocationDataSource_Factory create(
      Provider<JobsProfileRemoteConfigManager> remoteConfigManagerProvider) {
    return new ProfileLocationDataSource_Factory(remoteConfigManagerProvider);
  }

  /**
   * The same config manager type is also stored directly on WizardActivityCompose by its members
   * injector.
   */
  public static ProfileLocationDataSource newInstance(
      JobsProfileRemoteConfigManager remoteConfigManager) {
    return new ProfileLocationDataSource(remoteConfigManager);
  }
}
