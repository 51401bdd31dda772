/*
 * Builds a JobsProfileRemoteConfigManager over RemoteConfig through JobsProfileAppModule.INSTANCE.
 * Each get reads RemoteConfig from the provider and passes it to the static provide method, which
 * rejects a null manager.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.fenrevel.feature.jobs.profile.dagger.JobsProfileRemoteConfigManager;

@Instrumented
public final class JobsProfileAppModule_ProvideRemoteConfigManagerFactory implements Factory<JobsProfileRemoteConfigManager> {
  /**
   * Read on each get rather than captured once.
   */
  private final Provider<RemoteConfig> appConfigProvider;

  private JobsProfileAppModule_ProvideRemoteConfigManagerFactory(
      Provider<RemoteConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public JobsProfileRemoteConfigManager get() {
    // Every call asks the module for a manager again, because this factory keeps nothing between
    // calls.
    return provideRemoteConfigManager(appConfigProvider.get());
  }

  public static JobsProfileAppModule_ProvideRemoteConfigManagerFactory create(
      Provider<RemoteConfig> appConfigProvider) {
    return new JobsProfileAppModule_ProvideRemoteConfigManagerFactory(appConfigProvider);
  }

  public static JobsProfileRemoteConfigManager provideRemoteConfigManager(RemoteConfig appConfig) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(JobsProfileAppModule.INSTANCE.provideRemoteConfigManager(appConfig));
  }
}
