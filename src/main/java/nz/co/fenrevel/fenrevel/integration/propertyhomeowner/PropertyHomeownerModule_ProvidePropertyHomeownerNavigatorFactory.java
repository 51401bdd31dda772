/*
 * Builds a PropertyHomeownerNavigator for Dagger by taking a RemoteConfig and a
 * StandardSearchContainerNavigation from their providers and passing both, with the held module
 * instance, to the module's providePropertyHomeownerNavigator method. Each get() call asks both
 * providers again, so any sharing of the navigator depends on those providers and the module, not
 * on this class. A null result from the module becomes an error instead of being returned.
 */
package nz.co.fenrevel.fenrevel.integration.propertyhomeowner;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.feature.property.homeowner.api.navigation.PropertyHomeownerNavigator;
import nz.co.fenrevel.search.api.navigation.StandardSearchContainerNavigation;

@Instrumented
public final class PropertyHomeownerModule_ProvidePropertyHomeownerNavigatorFactory implements Factory<PropertyHomeownerNavigator> {
  /**
   * Module instance whose providePropertyHomeownerNavigator method builds the navigator. Every
   * get() call uses this same instance.
   */
  private final PropertyHomeownerModule module;

  private final Provider<RemoteConfig> appConfigProvider;

  private final Provider<StandardSearchContainerNavigation> standardSearchContainerNavigationProvider;

  public PropertyHomeownerModule_ProvidePropertyHomeownerNavigatorFactory(
      PropertyHomeownerModule module, Provider<RemoteConfig> appConfigProvider,
      Provider<StandardSearchContainerNavigation> standardSearchContainerNavigationProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
    this.standardSearchContainerNavigationProvider = standardSearchContainerNavigationProvider;
  }

  @Override
  public PropertyHomeownerNavigator get() {
    // The providers are asked in argument order, the config first and then the search container
    // navigation, and each is asked again on every call.
    return providePropertyHomeownerNavigator(module, appConfigProvider.get(), standardSearchContainerNavigationProvider.get());
  }

  public static PropertyHomeownerNavigator providePropertyHomeownerNavigator(
      PropertyHomeownerModule instance, RemoteConfig config,
      StandardSearchContainerNavigation standardSearchContainerNavigation) {
    // Static so that callers holding the dependencies can build the navigator without a factory
    // instance. checkNotNullFromProvides throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePropertyHomeownerNavigator(config, standardSearchContainerNavigation));
  }
}
