/*
 * Produces AboutLeakListener by giving a Leaks value to the module's
 * provideFenreVelAccountLeakListener. get() resolves Leaks from its provider and forwards it
 * through the static helper, which calls the module and throws NullPointerException if it returns
 * null.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.feature.about.api.AboutLeakListener;
import nz.co.fenrevel.leakdetection.api.Leaks;

@Instrumented
public final class AboutFeatureModule_ProvideFenreVelAccountLeakListenerFactory implements Factory<AboutLeakListener> {
  private final AboutFeatureModule module;

  /**
   * Queried anew on each get(); this factory keeps no Leaks or listener between calls.
   */
  private final Provider<Leaks> leaksProvider;

  private AboutFeatureModule_ProvideFenreVelAccountLeakListenerFactory(AboutFeatureModule module,
      Provider<Leaks> leaksProvider) {
    this.module = module;
    this.leaksProvider = leaksProvider;
  }

  @Override
  public AboutLeakListener get() {
    return provideFenreVelAccountLeakListener(module, leaksProvider.get());
  }

  /**
   * The only entry point for construction, since the constructor is private; the module and
   * provider are stored as given.
   */
  public static AboutFeatureModule_ProvideFenreVelAccountLeakListenerFactory create(
      AboutFeatureModule module, Provider<Leaks> leaksProvider) {
    return new AboutFeatureModule_ProvideFenreVelAccountLeakListenerFactory(module, leaksProvider);
  }

  public static AboutLeakListener provideFenreVelAccountLeakListener(AboutFeatureModule instance,
      Leaks leaks) {
    return Preconditions.checkNotNullFromProvides(instance.provideFenreVelAccountLeakListener(leaks));
  }
}
