/*
 * Dagger factory for the OkHttpClient.Builder that the network module makes from a set of
 * interceptors. get() takes the current set from interceptorsProvider and passes it, with the
 * module, to the static provideOkHttpClientBuilder. The wrapper factory in this package takes the
 * resulting builder as one of its inputs.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.LinkedHashSet;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

@Instrumented
public final class NetworkModule_ProvideOkHttpClientBuilderFactory implements Factory<OkHttpClient.Builder> {
  private final NetworkModule module;

  /**
   * A LinkedHashSet holds each interceptor once and iterates in the order the interceptors were
   * added.
   */
  private final Provider<LinkedHashSet<Interceptor>> interceptorsProvider;

  private NetworkModule_ProvideOkHttpClientBuilderFactory(NetworkModule module, Provider<LinkedHashSet<Interceptor>> interceptorsProvider) {
    this.module = module;
    this.interceptorsProvider = interceptorsProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    return provideOkHttpClientBuilder(module, interceptorsProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientBuilderFactory create(NetworkModule module, Provider<LinkedHashSet<Interceptor>> interceptorsProvider) {
    return new NetworkModule_ProvideOkHttpClientBuilderFactory(module, interceptorsProvider);
  }

  /**
   * A null builder from the module ends in NullPointerException here.
   */
  public static OkHttpClient.Builder provideOkHttpClientBuilder(NetworkModule instance, LinkedHashSet<Interceptor> interceptors) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClientBuilder(interceptors));
  }
}
