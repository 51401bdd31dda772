/*
 * Creates the About sub-config by handing the provider's RemoteConfig to
 * AboutModule.provideAboutSubConfig. create wraps the private constructor, and the static
 * provideAboutSubConfig lets callers with a module and config get the same null-checked result
 * without building a factory.
 */
package nz.co.fenrevel.feature.about.di;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;
import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Dagger factory for the About screen's FenreVelSubConfig. Every get() pulls the current
 * RemoteConfig and calls the module method again, with no caching.
 */
@Instrumented
public final class AboutModule_ProvideAboutSubConfigFactory implements Factory<FenreVelSubConfig> {
  /**
   * Module supplied once through create and reused on every get().
   */
  private final AboutModule module;

  private final Provider<RemoteConfig> configProvider;

  private AboutModule_ProvideAboutSubConfigFactory(AboutModule module,
      Provider<RemoteConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public FenreVelSubConfig get() {
    // The config is read from the provider before the module call, so a failing provider stops the
    // call before the module runs.
    return provideAboutSubConfig(module, configProvider.get());
  }

  public static AboutModule_ProvideAboutSubConfigFactory create(AboutModule module,
      Provider<RemoteConfig> configProvider) {
    return new AboutModule_ProvideAboutSubConfigFactory(module, configProvider);
  }

  public static FenreVelSubConfig provideAboutSubConfig(AboutModule instance, RemoteConfig config) {
    return Preconditions.checkNotNullFromProvides(instance.provideAboutSubConfig(config));
  }
}
