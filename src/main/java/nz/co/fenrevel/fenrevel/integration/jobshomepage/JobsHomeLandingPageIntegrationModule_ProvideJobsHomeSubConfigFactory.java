/*
 * Supplies the jobs home FenreVelSubConfig for Dagger. Each get call fetches a RemoteConfig from
 * the provider and hands it, with the stored module, to the static helper, which calls the
 * module's provideJobsHomeSubConfig.
 */
package nz.co.fenrevel.fenrevel.integration.jobshomepage;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;
import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@Instrumented
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class JobsHomeLandingPageIntegrationModule_ProvideJobsHomeSubConfigFactory implements Factory<FenreVelSubConfig> {
  private final JobsHomeLandingPageIntegrationModule module;

  private final Provider<RemoteConfig> configProvider;

  // The module instance is held for the factory's lifetime and reused on every get call.
  public JobsHomeLandingPageIntegrationModule_ProvideJobsHomeSubConfigFactory(
      JobsHomeLandingPageIntegrationModule module, Provider<RemoteConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public FenreVelSubConfig get() {
    return provideJobsHomeSubConfig(module, configProvider.get());
  }

  public static FenreVelSubConfig provideJobsHomeSubConfig(
      JobsHomeLandingPageIntegrationModule instance, RemoteConfig config) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null sub-config.
    return Preconditions.checkNotNullFromProvides(instance.provideJobsHomeSubConfig(config));
  }
}
