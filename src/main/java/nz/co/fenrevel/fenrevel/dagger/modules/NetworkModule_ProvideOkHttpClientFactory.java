/*
 * Dagger factory for the app's OkHttpClient, which the network module derives from a
 * FenreVelWrapper. The wrapper is itself built from an OkHttpClient.Builder by the wrapper factory
 * in this package, so the chain runs from interceptors to builder, then to the wrapper and finally
 * to the client.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.wrapper.FenreVelWrapper;

import okhttp3.OkHttpClient;

@Instrumented
public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  /**
   * Read on every get(), and whatever instance it returns is passed straight to the module.
   */
  private final Provider<FenreVelWrapper> wrapperProvider;

  private NetworkModule_ProvideOkHttpClientFactory(NetworkModule module, Provider<FenreVelWrapper> wrapperProvider) {
    this.module = module;
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module, wrapperProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module, Provider<FenreVelWrapper> wrapperProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, wrapperProvider);
  }

  /**
   * Fails with NullPointerException if the module returns a null client.
   */
  public static OkHttpClient provideOkHttpClient(NetworkModule instance, FenreVelWrapper wrapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(wrapper));
  }
}
