/*
 * Supplies a PropertyListingDetailsNavigationProvider from PropertyListingsDetailsFeatureModule,
 * passing it the RemoteConfig resolved when get runs. create stores the module and the
 * RemoteConfig provider; get resolves RemoteConfig and calls the static provide method, which runs
 * provideNavigation$app_release and throws a NullPointerException on a null result.
 */
package nz.co.fenrevel.fenrevel.integration.propertylistingdetails.di;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.propertylistingdetails.navigation.PropertyListingDetailsNavigationProvider;

@Instrumented
public final class PropertyListingsDetailsFeatureModule_ProvideNavigation$app_releaseFactory implements Factory<PropertyListingDetailsNavigationProvider> {
  private final PropertyListingsDetailsFeatureModule module;

  /**
   * Supplies the RemoteConfig given to the module as its appConfig argument; it is resolved again
   * on each get call.
   */
  private final Provider<RemoteConfig> appConfigProvider;

  private PropertyListingsDetailsFeatureModule_ProvideNavigation$app_releaseFactory(
      PropertyListingsDetailsFeatureModule module, Provider<RemoteConfig> appConfigProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public PropertyListingDetailsNavigationProvider get() {
    return provideNavigation$app_release(module, appConfigProvider.get());
  }

  public static PropertyListingsDetailsFeatureModule_ProvideNavigation$app_releaseFactory create(
      PropertyListingsDetailsFeatureModule module, Provider<RemoteConfig> appConfigProvider) {
    // The module and provider are stored without checks, so a null module or provider fails only
    // when get runs.
    return new PropertyListingsDetailsFeatureModule_ProvideNavigation$app_releaseFactory(module, appConfigProvider);
  }

  public static PropertyListingDetailsNavigationProvider provideNavigation$app_release(
      PropertyListingsDetailsFeatureModule instance, RemoteConfig appConfig) {
    return Preconditions.checkNotNullFromProvides(instance.provideNavigation$app_release(appConfig));
  }
}
