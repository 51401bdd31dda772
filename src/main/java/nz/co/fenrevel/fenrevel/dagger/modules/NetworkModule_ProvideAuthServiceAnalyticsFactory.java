/*
 * Supplies AuthServiceAnalytics by passing an InstrumentationProvider to the NetworkModule
 * instance's provideAuthServiceAnalytics. A null result throws NullPointerException. The module
 * instance is fixed when create() is called; the instrumentation provider is resolved only inside
 * get().
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.instrumentation.api.InstrumentationProvider;
import nz.co.fenrevel.wrapper.auth.analytics.AuthServiceAnalytics;

@Instrumented
public final class NetworkModule_ProvideAuthServiceAnalyticsFactory implements Factory<AuthServiceAnalytics> {
  private final NetworkModule module;

  private final Provider<InstrumentationProvider> instrumentationProviderProvider;

  private NetworkModule_ProvideAuthServiceAnalyticsFactory(NetworkModule module, Provider<InstrumentationProvider> instrumentationProviderProvider) {
    this.module = module;
    this.instrumentationProviderProvider = instrumentationProviderProvider;
  }

  @Override
  public AuthServiceAnalytics get() {
    // Every get() yields a new analytics object, because the module method constructs one on each
    // call and nothing here caches it.
    return provideAuthServiceAnalytics(module, instrumentationProviderProvider.get());
  }

  public static NetworkModule_ProvideAuthServiceAnalyticsFactory create(NetworkModule module, Provider<InstrumentationProvider> instrumentationProviderProvider) {
    return new NetworkModule_ProvideAuthServiceAnalyticsFactory(module, instrumentationProviderProvider);
  }

  public static AuthServiceAnalytics provideAuthServiceAnalytics(NetworkModule instance, InstrumentationProvider instrumentationProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthServiceAnalytics(instrumentationProvider));
  }
}
