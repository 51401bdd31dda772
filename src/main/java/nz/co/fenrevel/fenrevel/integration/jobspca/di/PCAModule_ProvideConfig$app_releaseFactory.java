/*
 * Its get method reads the current RemoteConfig from its provider and passes it to
 * PCAModule.provideConfig$app_release, whose result is checked for null before it is returned. The
 * static helper holds both that call and the check, so components can invoke the module without
 * holding a factory.
 */
package nz.co.fenrevel.fenrevel.integration.jobspca.di;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.jobs.pca.di.PCASubConfig;

/**
 * Dagger factory binding PCASubConfig from the app's RemoteConfig; it is built through its static
 * create method.
 */
@Instrumented
public final class PCAModule_ProvideConfig$app_releaseFactory implements Factory<PCASubConfig> {
  private final PCAModule module;

  /**
   * Resolved only when get runs, so the config used is whatever the provider yields at that
   * moment.
   */
  private final Provider<RemoteConfig> remoteConfigProvider;

  private PCAModule_ProvideConfig$app_releaseFactory(PCAModule module,
      Provider<RemoteConfig> remoteConfigProvider) {
    this.module = module;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public PCASubConfig get() {
    // Each call repeats both the provider lookup and the module call; the factory keeps no result.
    return provideConfig$app_release(module, remoteConfigProvider.get());
  }

  public static PCAModule_ProvideConfig$app_releaseFactory create(PCAModule module,
      Provider<RemoteConfig> remoteConfigProvider) {
    return new PCAModule_ProvideConfig$app_releaseFactory(module, remoteConfigProvider);
  }

  public static PCASubConfig provideConfig$app_release(PCAModule instance,
      RemoteConfig config) {
    // Throws NullPointerException if the module returns null, rather than passing the null on.
    return Preconditions.checkNotNullFromProvides(instance.provideConfig$app_release(config));
  }
}
