/*
 * Creates KoruWebViewConfigImpl objects for Dagger. Each get call resolves a RemoteConfig and an
 * application Context from the two stored providers and passes them to newInstance, so every call
 * builds a new instance.
 */
package nz.co.fenrevel.fenrevel.feature.koru.listingdetails;

import android.content.Context;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

@Instrumented
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KoruWebViewConfigImpl_Factory implements Factory<KoruWebViewConfigImpl> {
  private final Provider<RemoteConfig> appConfigProvider;

  private final Provider<Context> applicationContextProvider;

  // The constructor is private, so callers obtain a factory through create. The providers are only
  // stored here and are not resolved until get runs.
  private KoruWebViewConfigImpl_Factory(Provider<RemoteConfig> appConfigProvider,
      Provider<Context> applicationContextProvider) {
    this.appConfigProvider = appConfigProvider;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public KoruWebViewConfigImpl get() {
    return newInstance(appConfigProvider.get(), applicationContextProvider.get());
  }

  public static KoruWebViewConfigImpl_Factory create(Provider<RemoteConfig> appConfigProvider,
      Provider<Context> applicationContextProvider) {
    return new KoruWebViewConfigImpl_Factory(appConfigProvider, applicationContextProvider);
  }

  // Builds the object directly from dependencies the caller already holds, skipping the providers.
  // The arguments follow the constructor's order: config first, then context.
  public static KoruWebViewConfigImpl newInstance(RemoteConfig appConfig,
      Context applicationContext) {
    return new KoruWebViewConfigImpl(appConfig, applicationContext);
  }
}
