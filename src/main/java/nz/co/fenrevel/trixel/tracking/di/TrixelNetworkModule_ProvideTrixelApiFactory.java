/*
 * Dagger factory that supplies a TrixelApi by taking a TrixelRetrofitService from its provider and
 * passing it to TrixelNetworkModule.INSTANCE.provideTrixelApi. The static provideTrixelApi can
 * also be called without a factory instance, and get() goes through it, so both paths share the
 * same null check.
 */
package nz.co.fenrevel.trixel.tracking.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.trixel.tracking.network.TrixelApi;
import nz.co.fenrevel.trixel.tracking.network.TrixelRetrofitService;

@Instrumented
public final class TrixelNetworkModule_ProvideTrixelApiFactory implements Factory<TrixelApi> {
  private final Provider<TrixelRetrofitService> retrofitServiceProvider;

  private TrixelNetworkModule_ProvideTrixelApiFactory(
      Provider<TrixelRetrofitService> retrofitServiceProvider) {
    this.retrofitServiceProvider = retrofitServiceProvider;
  }

  @Override
  public TrixelApi get() {
    // The service provider is asked again and the module called again on every get(); this factory
    // keeps no instance between calls.
    return provideTrixelApi(retrofitServiceProvider.get());
  }

  public static TrixelNetworkModule_ProvideTrixelApiFactory create(
      Provider<TrixelRetrofitService> retrofitServiceProvider) {
    return new TrixelNetworkModule_ProvideTrixelApiFactory(retrofitServiceProvider);
  }

  public static TrixelApi provideTrixelApi(TrixelRetrofitService retrofitService) {
    // checkNotNullFromProvides throws if the module returns null, so a caller never receives a
    // null TrixelApi.
    return Preconditions.checkNotNullFromProvides(
        TrixelNetworkModule.INSTANCE.provideTrixelApi(retrofitService));
  }
}
