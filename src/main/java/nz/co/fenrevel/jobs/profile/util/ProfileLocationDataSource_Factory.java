/*
 * Builds ProfileLocationDataSource objects, whose only dependency is a remote config manager. The
 * instance stores a provider for that manager, and each get() resolves it and constructs a new
 * data source through newInstance. create() just wraps the constructor. ProfileCreator_Factory
 * takes the result as its location dependency.
 */
package nz.co.fenrevel.jobs.profile.util;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.jobs.profile.dependency.JobsProfileRemoteConfigManager;

public final class ProfileLocationDataSource_Factory implements Factory<ProfileLocationDataSource> {
  private final Provider<JobsProfileRemoteConfigManager> remoteConfigManagerProvider;

  public ProfileLocationDataSource_Factory(
      Provider<JobsProfileRemoteConfigManager> remoteConfigManagerProvider) {
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  @Override
  public ProfileLocationDataSource get() {
    return newInstance(remoteConfigManagerProvider.get());
  }

  public static ProfileLocationDataSource_Factory create(
      Provider<JobsProfileRemoteConfigManager> remoteConfigManagerProvider) {
    return new ProfileLocationDataSource_Factory(remoteConfigManagerProvider);
  }

  public static ProfileLocationDataSource newInstance(JobsProfileRemoteConfigManager remoteConfigManager) {
    return new ProfileLocationDataSource(remoteConfigManager);
  }
}
