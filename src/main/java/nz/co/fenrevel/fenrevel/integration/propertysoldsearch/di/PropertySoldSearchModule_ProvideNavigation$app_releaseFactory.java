/*
 * Builds the PropertySoldNavigationProvider for the Dagger graph from a RemoteConfig and a
 * StandardSearchContainerNavigation, both pulled from providers. create stores the module with the
 * two providers. get resolves both dependencies in argument order and hands them to the static
 * helper, which calls the module method and rejects a null result.
 */
package nz.co.fenrevel.fenrevel.integration.propertysoldsearch.di;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.property.soldsearch.navigation.PropertySoldNavigationProvider;
import nz.co.fenrevel.search.api.navigation.StandardSearchContainerNavigation;

@Instrumented
public final class PropertySoldSearchModule_ProvideNavigation$app_releaseFactory implements Factory<PropertySoldNavigationProvider> {
  private final PropertySoldSearchModule module;

  /**
   * Supplies the RemoteConfig that the module receives as its appConfig argument.
   */
  private final Provider<RemoteConfig> appConfigProvider;

  private final Provider<StandardSearchContainerNavigation> standardSearchContainerNavigationProvider;

  private PropertySoldSearchModule_ProvideNavigation$app_releaseFactory(
      PropertySoldSearchModule module, Provider<RemoteConfig> appConfigProvider,
      Provider<StandardSearchContainerNavigation> standardSearchContainerNavigationProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
    this.standardSearchContainerNavigationProvider = standardSearchContainerNavigationProvider;
  }

  /**
   * Resolves appConfigProvider before standardSearchContainerNavigationProvider on every call.
   * Nothing is cached here, so each call runs the module method again.
   */
  @Override
  public PropertySoldNavigationProvider get() {
    return provideNavigation$app_release(module, appConfigProvider.get(), standardSearchContainerNavigationProvider.get());
  }

  public static PropertySoldSearchModule_ProvideNavigation$app_releaseFactory create(
      PropertySoldSearchModule module, Provider<RemoteConfig> appConfigProvider,
      Provider<StandardSearchContainerNavigation> standardSearchContainerNavigationProvider) {
    return new PropertySoldSearchModule_ProvideNavigation$app_releaseFactory(module, appConfigProvider, standardSearchContainerNavigationProvider);
  }

  /**
   * Argument order must match the module method's parameters, with the config first and the
   * container navigation second.
   */
  public static PropertySoldNavigationProvider provideNavigation$app_release(
      PropertySoldSearchModule instance, RemoteConfig appConfig,
      StandardSearchContainerNavigation standardSearchContainerNavigation) {
    return Preconditions.checkNotNullFromProvides(instance.provideNavigation$app_release( appConfig, standardSearchContainerNavigation));
  }
}
