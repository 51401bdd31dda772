/*
 * Supplies the PropertyHomeEnableSoldSearch setting for Dagger by reading a RemoteConfig from its
 * provider and passing it to the companion's provideEnableSoldSearchCategory$app_release method.
 * create() is the only way to build the factory. Every get() reads the config again, so the value
 * reflects whatever RemoteConfig the provider returns at that moment.
 */
package nz.co.fenrevel.fenrevel.integration.propertyhomepage.di;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.propertyhome.api.network.utils.PropertyHomeEnableSoldSearch;

@Instrumented
public final class PropertyHomePageModule_Companion_ProvideEnableSoldSearchCategory$app_releaseFactory implements Factory<PropertyHomeEnableSoldSearch> {
  private final Provider<RemoteConfig> appConfigProvider;

  private PropertyHomePageModule_Companion_ProvideEnableSoldSearchCategory$app_releaseFactory(
      Provider<RemoteConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public PropertyHomeEnableSoldSearch get() {
    // A fresh RemoteConfig is pulled on each call, so this factory holds no cached result.
    return provideEnableSoldSearchCategory$app_release(appConfigProvider.get());
  }

  public static PropertyHomePageModule_Companion_ProvideEnableSoldSearchCategory$app_releaseFactory create(
      Provider<RemoteConfig> appConfigProvider) {
    return new PropertyHomePageModule_Companion_ProvideEnableSoldSearchCategory$app_releaseFactory(appConfigProvider);
  }

  public static PropertyHomeEnableSoldSearch provideEnableSoldSearchCategory$app_release(
      RemoteConfig appConfig) {
    // Throws if the companion returns null, so consumers can treat the returned
    // PropertyHomeEnableSoldSearch as always present.
    return Preconditions.checkNotNullFromProvides(PropertyHomePageModule.Companion.provideEnableSoldSearchCategory$app_release(appConfig));
  }
}
