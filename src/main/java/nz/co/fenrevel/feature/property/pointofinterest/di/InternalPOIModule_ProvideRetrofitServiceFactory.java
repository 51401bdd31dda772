/*
 * Supplies the point-of-interest Retrofit service by combining an API environment and an OkHttp
 * client in the module's provideRetrofitService method. get fetches both dependencies on every
 * call, environment first and client second. Nothing is cached here, so each call asks the module
 * for a service again. The static provideRetrofitService runs the same module call for callers
 * that already hold both values.
 */
package nz.co.fenrevel.feature.property.pointofinterest.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.feature.property.pointofinterest.network.RetrofitService;
import nz.co.fenrevel.wrapper.network.ApiEnvironment;

import okhttp3.OkHttpClient;

public final class InternalPOIModule_ProvideRetrofitServiceFactory implements Factory<RetrofitService> {
  private final InternalPOIModule module;

  private final Provider<ApiEnvironment> environmentProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private InternalPOIModule_ProvideRetrofitServiceFactory(InternalPOIModule module,
      Provider<ApiEnvironment> environmentProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.environmentProvider = environmentProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public RetrofitService get() {
    return provideRetrofitService(module, environmentProvider.get(), okHttpClientProvider.get());
  }

  public static InternalPOIModule_ProvideRetrofitServiceFactory create(InternalPOIModule module,
      Provider<ApiEnvironment> environmentProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new InternalPOIModule_ProvideRetrofitServiceFactory(module, environmentProvider, okHttpClientProvider);
  }

  public static RetrofitService provideRetrofitService(InternalPOIModule instance,
      ApiEnvironment environment, OkHttpClient okHttpClient) {
    // If the module returns no service, the call ends in a NullPointerException here instead of
    // handing null to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitService(environment, okHttpClient));
  }
}
