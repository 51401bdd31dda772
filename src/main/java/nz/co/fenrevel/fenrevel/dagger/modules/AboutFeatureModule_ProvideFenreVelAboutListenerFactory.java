/*
 * Produces AboutListener from AboutFeatureModule.provideFenreVelAboutListener, which takes a
 * RemoteConfig. The factory holds the module for its whole life, while the RemoteConfig is fetched
 * from its provider on every get(). No listener is cached here, so each call invokes the module
 * method again.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.feature.about.api.AboutListener;

/**
 * Dagger factory wrapping AboutFeatureModule.provideFenreVelAboutListener; it keeps the module
 * instance and looks up RemoteConfig lazily on each get().
 */
@Instrumented
public final class AboutFeatureModule_ProvideFenreVelAboutListenerFactory implements Factory<AboutListener> {
  private final AboutFeatureModule module;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private AboutFeatureModule_ProvideFenreVelAboutListenerFactory(AboutFeatureModule module,
      Provider<RemoteConfig> remoteConfigProvider) {
    this.module = module;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public AboutListener get() {
    return provideFenreVelAboutListener(module, remoteConfigProvider.get());
  }

  public static AboutFeatureModule_ProvideFenreVelAboutListenerFactory create(
      AboutFeatureModule module, Provider<RemoteConfig> remoteConfigProvider) {
    return new AboutFeatureModule_ProvideFenreVelAboutListenerFactory(module, remoteConfigProvider);
  }

  /**
   * The module call and null check live in this static method so that get() and callers with a
   * resolved RemoteConfig share them. A null from the module raises NullPointerException instead
   * of being returned.
   */
  public static AboutListener provideFenreVelAboutListener(AboutFeatureModule instance,
      RemoteConfig remoteConfig) {
    return Preconditions.checkNotNullFromProvides(instance.provideFenreVelAboutListener(remoteConfig));
  }
}
