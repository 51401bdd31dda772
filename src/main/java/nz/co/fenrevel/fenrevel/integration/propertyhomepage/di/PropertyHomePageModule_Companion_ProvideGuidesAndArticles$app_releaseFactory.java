/*
 * Supplies PropertyHomeGuidesAndArticles for Dagger by reading a RemoteConfig from its provider
 * and passing it to the companion's provideGuidesAndArticles$app_release method. The constructor
 * is private, so instances come only from create(). Every get() takes the config afresh and builds
 * through the companion again.
 */
package nz.co.fenrevel.fenrevel.integration.propertyhomepage.di;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.propertyhome.api.network.utils.PropertyHomeGuidesAndArticles;

@Instrumented
public final class PropertyHomePageModule_Companion_ProvideGuidesAndArticles$app_releaseFactory implements Factory<PropertyHomeGuidesAndArticles> {
  private final Provider<RemoteConfig> appConfigProvider;

  private PropertyHomePageModule_Companion_ProvideGuidesAndArticles$app_releaseFactory(
      Provider<RemoteConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public PropertyHomeGuidesAndArticles get() {
    // The config is fetched on each call, so this factory caches nothing between calls.
    return provideGuidesAndArticles$app_release(appConfigProvider.get());
  }

  public static PropertyHomePageModule_Companion_ProvideGuidesAndArticles$app_releaseFactory create(
      Provider<RemoteConfig> appConfigProvider) {
    return new PropertyHomePageModule_Companion_ProvideGuidesAndArticles$app_releaseFactory(appConfigProvider);
  }

  public static PropertyHomeGuidesAndArticles provideGuidesAndArticles$app_release(
      RemoteConfig appConfig) {
    // checkNotNullFromProvides raises an error if the companion yields null, so a null guides
    // object is never returned.
    return Preconditions.checkNotNullFromProvides(PropertyHomePageModule.Companion.provideGuidesAndArticles$app_release(appConfig));
  }
}
