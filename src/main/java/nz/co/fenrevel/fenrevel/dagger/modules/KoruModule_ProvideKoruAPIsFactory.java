/*
 * Assembles KoruAPIs from a KoruEnvironment, an OkHttpClient and a KoruInstrumentationInterceptor,
 * each fetched on get() and passed to KoruModule.provideKoruAPIs. The environment and the
 * interceptor are the types that KoruModule_ProvideKoruEnvironmentFactory and
 * KoruModule_ProvideErrorInstrumentationInterceptorFactory supply.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.koru.KoruAPIs;
import nz.co.fenrevel.koru.KoruEnvironment;
import nz.co.fenrevel.koru.interceptors.KoruInstrumentationInterceptor;

import okhttp3.OkHttpClient;

@Instrumented
public final class KoruModule_ProvideKoruAPIsFactory implements Factory<KoruAPIs> {
  private final Provider<KoruEnvironment> environmentProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<KoruInstrumentationInterceptor> errorInstrumentationInterceptorProvider;

  private KoruModule_ProvideKoruAPIsFactory(Provider<KoruEnvironment> environmentProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<KoruInstrumentationInterceptor> errorInstrumentationInterceptorProvider) {
    this.environmentProvider = environmentProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.errorInstrumentationInterceptorProvider = errorInstrumentationInterceptorProvider;
  }

  @Override
  public KoruAPIs get() {
    // All three providers run on every get(), in argument order; this factory keeps none of their
    // results.
    return provideKoruAPIs(environmentProvider.get(), okHttpClientProvider.get(), errorInstrumentationInterceptorProvider.get());
  }

  public static KoruModule_ProvideKoruAPIsFactory create(Provider<KoruEnvironment> environmentProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<KoruInstrumentationInterceptor> errorInstrumentationInterceptorProvider) {
    return new KoruModule_ProvideKoruAPIsFactory(environmentProvider, okHttpClientProvider, errorInstrumentationInterceptorProvider);
  }

  /**
   * Throws NullPointerException if KoruModule.provideKoruAPIs returns null, so a missing API
   * object fails at injection time.
   */
  public static KoruAPIs provideKoruAPIs(KoruEnvironment environment, OkHttpClient okHttpClient, KoruInstrumentationInterceptor errorInstrumentationInterceptor) {
    return Preconditions.checkNotNullFromProvides(KoruModule.INSTANCE.provideKoruAPIs(environment, okHttpClient, errorInstrumentationInterceptor));
  }
}
