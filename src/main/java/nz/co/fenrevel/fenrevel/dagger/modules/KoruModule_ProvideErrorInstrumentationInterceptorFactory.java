/*
 * Builds the KoruInstrumentationInterceptor by handing RemoteConfig and an InstrumentationProvider
 * to provideErrorInstrumentationInterceptor on KoruModule's INSTANCE. That interceptor type is one
 * of the three inputs KoruModule_ProvideKoruAPIsFactory asks for, so a change to what this returns
 * reaches how KoruAPIs is built.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;
import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.instrumentation.api.InstrumentationProvider;
import nz.co.fenrevel.koru.interceptors.KoruInstrumentationInterceptor;

@Instrumented
public final class KoruModule_ProvideErrorInstrumentationInterceptorFactory implements Factory<KoruInstrumentationInterceptor> {
  private final Provider<RemoteConfig> appConfigProvider;

  private final Provider<InstrumentationProvider> instrumentationProviderProvider;

  /**
   * Private; create() is the public entry.
   */
  private KoruModule_ProvideErrorInstrumentationInterceptorFactory(Provider<RemoteConfig> appConfigProvider, Provider<InstrumentationProvider> instrumentationProviderProvider) {
    this.appConfigProvider = appConfigProvider;
    this.instrumentationProviderProvider = instrumentationProviderProvider;
  }

  @Override
  public KoruInstrumentationInterceptor get() {
    // Remote config is fetched first, then the instrumentation provider, each fresh from its
    // provider on every call.
    return provideErrorInstrumentationInterceptor(appConfigProvider.get(), instrumentationProviderProvider.get());
  }

  public static KoruModule_ProvideErrorInstrumentationInterceptorFactory create(Provider<RemoteConfig> appConfigProvider, Provider<InstrumentationProvider> instrumentationProviderProvider) {
    return new KoruModule_ProvideErrorInstrumentationInterceptorFactory(appConfigProvider, instrumentationProviderProvider);
  }

  public static KoruInstrumentationInterceptor provideErrorInstrumentationInterceptor(RemoteConfig appConfig, InstrumentationProvider instrumentationProvider) {
    // checkNotNullFromProvides rejects a null interceptor, so consumers never receive null.
    return Preconditions.checkNotNullFromProvides(KoruModule.INSTANCE.provideErrorInstrumentationInterceptor(appConfig, instrumentationProvider));
  }
}
