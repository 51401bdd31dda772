/*
 * Yields the PropertyHomeApiEnvironment: get() reads a FenreVelWrapper from wrapperProvider and
 * passes it to the PropertyHomePageModule, which derives the environment from it. Nothing is kept
 * between calls, so each get() repeats the wrapper lookup and the derivation.
 */
package nz.co.fenrevel.fenrevel.integration.propertyhomepage.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.propertyhome.api.network.utils.client.PropertyHomeApiEnvironment;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

/**
 * Keeps the module instance because the API environment is derived from FenreVelWrapper by an
 * instance method on it.
 */
public final class PropertyHomePageModule_ProvidesApiEnvironmentUrl$app_releaseFactory implements Factory<PropertyHomeApiEnvironment> {
  private final PropertyHomePageModule module;

  /**
   * Read on each get(), not when the factory is created through create().
   */
  private final Provider<FenreVelWrapper> wrapperProvider;

  private PropertyHomePageModule_ProvidesApiEnvironmentUrl$app_releaseFactory(
      PropertyHomePageModule module, Provider<FenreVelWrapper> wrapperProvider) {
    this.module = module;
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public PropertyHomeApiEnvironment get() {
    return providesApiEnvironmentUrl$app_release(module, wrapperProvider.get());
  }

  public static PropertyHomePageModule_ProvidesApiEnvironmentUrl$app_releaseFactory create(
      PropertyHomePageModule module, Provider<FenreVelWrapper> wrapperProvider) {
    return new PropertyHomePageModule_ProvidesApiEnvironmentUrl$app_releaseFactory(module, wrapperProvider);
  }

  /**
   * Static form of the same step, for callers that already hold a module and a wrapper; a null
   * environment from the module throws NullPointerException.
   */
  public static PropertyHomeApiEnvironment providesApiEnvironmentUrl$app_release(
      PropertyHomePageModule instance, FenreVelWrapper wrapper) {
    return Preconditions.checkNotNullFromProvides(instance.providesApiEnvironmentUrl$app_release(wrapper));
  }
}
