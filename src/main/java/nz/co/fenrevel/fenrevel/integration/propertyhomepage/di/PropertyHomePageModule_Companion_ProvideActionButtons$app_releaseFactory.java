/*
 * Supplies PropertyHomeActionButtons for Dagger by reading a RemoteConfig from its provider and
 * passing it to the companion's provideActionButtons$app_release method. The constructor is
 * private, so create() is the only way to build the factory. Every get() fetches the config again
 * and calls the companion again, so this factory caches nothing.
 */
package nz.co.fenrevel.fenrevel.integration.propertyhomepage.di;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.propertyhome.api.network.utils.PropertyHomeActionButtons;

@Instrumented
public final class PropertyHomePageModule_Companion_ProvideActionButtons$app_releaseFactory implements Factory<PropertyHomeActionButtons> {
  private final Provider<RemoteConfig> appConfigProvider;

  /**
   * Private, so instances come only from create().
   */
  private PropertyHomePageModule_Companion_ProvideActionButtons$app_releaseFactory(
      Provider<RemoteConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public PropertyHomeActionButtons get() {
    return provideActionButtons$app_release(appConfigProvider.get());
  }

  public static PropertyHomePageModule_Companion_ProvideActionButtons$app_releaseFactory create(
      Provider<RemoteConfig> appConfigProvider) {
    return new PropertyHomePageModule_Companion_ProvideActionButtons$app_releaseFactory(appConfigProvider);
  }

  public static PropertyHomeActionButtons provideActionButtons$app_release(RemoteConfig appConfig) {
    // checkNotNullFromProvides throws if the companion returns null, so callers never receive a
    // null PropertyHomeActionButtons from this path.
    return Preconditions.checkNotNullFromProvides(PropertyHomePageModule.Companion.provideActionButtons$app_release(appConfig));
  }
}
