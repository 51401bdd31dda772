/*
 * Dagger factory that turns the FenreVelWrapper.ClientConfiguration from its provider into a
 * TrixelRetrofitService through TrixelNetworkModule.INSTANCE. That service is the type the
 * TrixelApi factory takes in, and TrixelApi is in turn what the repository factory takes, so the
 * types chain from configuration to Retrofit service, API and repository.
 */
package nz.co.fenrevel.trixel.tracking.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.trixel.tracking.network.TrixelRetrofitService;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class TrixelNetworkModule_ProvideTrixelRetrofitServiceFactory implements Factory<TrixelRetrofitService> {
  private final Provider<FenreVelWrapper.ClientConfiguration> clientConfigurationProvider;

  private TrixelNetworkModule_ProvideTrixelRetrofitServiceFactory(
      Provider<FenreVelWrapper.ClientConfiguration> clientConfigurationProvider) {
    this.clientConfigurationProvider = clientConfigurationProvider;
  }

  @Override
  public TrixelRetrofitService get() {
    // The configuration is fetched again on each call; nothing is cached in this factory.
    return provideTrixelRetrofitService(clientConfigurationProvider.get());
  }

  public static TrixelNetworkModule_ProvideTrixelRetrofitServiceFactory create(
      Provider<FenreVelWrapper.ClientConfiguration> clientConfigurationProvider) {
    return new TrixelNetworkModule_ProvideTrixelRetrofitServiceFactory(clientConfigurationProvider);
  }

  public static TrixelRetrofitService provideTrixelRetrofitService(
      FenreVelWrapper.ClientConfiguration clientConfiguration) {
    // A null service from the module causes an exception here.
    return Preconditions.checkNotNullFromProvides(
        TrixelNetworkModule.INSTANCE.provideTrixelRetrofitService(clientConfiguration));
  }
}
