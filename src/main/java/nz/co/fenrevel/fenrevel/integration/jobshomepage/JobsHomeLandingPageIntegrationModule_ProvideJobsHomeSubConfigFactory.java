package nz.co.fenrevel.fenrevel.integration.jobshomepage;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;
import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@Instrumented
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class JobsHomeLandingPageIntegrationModule_ProvideJobsHomeSubConfigFactory implements Factory<FenreVelSubConfig> {
  public static FenreVelSubConfig provideJobsHomeSubConfig(
      JobsHomeLandingPageIntegrationModule instance, RemoteConfig config) {
    // Throws NullPointerException when the module returns null, so a missing sub-config fails at
    // injection rather than at first use.
    return Preconditions.checkNotNullFromProvides(instance.provideJobsHomeSubConfig(config));
  }
}
