/*
 * Builds a TrackedHomesNavigator for the dependency graph from the module's provideNavigator,
 * feeding it the RemoteConfig obtained from the stored provider. create captures the module and
 * the provider. Each get resolves RemoteConfig at that moment and routes through the static
 * provideNavigator, so code that already holds a module and a config can reuse the same
 * null-checked path.
 */
package nz.co.fenrevel.fenrevel.integration.trackedhomes;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.trackedhomesapi.navigation.TrackedHomesNavigator;

@Instrumented
public final class TrackedHomesModule_ProvideNavigatorFactory implements Factory<TrackedHomesNavigator> {
  private final TrackedHomesModule module;

  private final Provider<RemoteConfig> appConfigProvider;

  private TrackedHomesModule_ProvideNavigatorFactory(TrackedHomesModule module,
      Provider<RemoteConfig> appConfigProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public TrackedHomesNavigator get() {
    return provideNavigator(module, appConfigProvider.get());
  }

  public static TrackedHomesModule_ProvideNavigatorFactory create(TrackedHomesModule module,
      Provider<RemoteConfig> appConfigProvider) {
    return new TrackedHomesModule_ProvideNavigatorFactory(module, appConfigProvider);
  }

  public static TrackedHomesNavigator provideNavigator(TrackedHomesModule instance,
      RemoteConfig appConfig) {
    // Preconditions.checkNotNullFromProvides throws a NullPointerException if the module returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideNavigator(appConfig));
  }
}
