/*
 * Dagger factory for TrixelRepository: get() resolves a TrixelApi and a Logger from their
 * providers and hands both to TrixelNetworkModule.INSTANCE.provideTrixelRepository. create()
 * builds the factory from the two providers, and the static provideTrixelRepository makes the
 * module call directly when both values are already at hand.
 */
package nz.co.fenrevel.trixel.tracking.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.trixel.tracking.api.network.TrixelRepository;
import nz.co.fenrevel.trixel.tracking.network.TrixelApi;

@Instrumented
public final class TrixelNetworkModule_ProvideTrixelRepositoryFactory implements Factory<TrixelRepository> {
  private final Provider<TrixelApi> trixelApiProvider;

  private final Provider<Logger> loggerProvider;

  private TrixelNetworkModule_ProvideTrixelRepositoryFactory(
      Provider<TrixelApi> trixelApiProvider, Provider<Logger> loggerProvider) {
    this.trixelApiProvider = trixelApiProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public TrixelRepository get() {
    // Both providers are resolved on each call, TrixelApi first and then Logger, before the module
    // is invoked.
    return provideTrixelRepository(trixelApiProvider.get(), loggerProvider.get());
  }

  public static TrixelNetworkModule_ProvideTrixelRepositoryFactory create(
      Provider<TrixelApi> trixelApiProvider, Provider<Logger> loggerProvider) {
    return new TrixelNetworkModule_ProvideTrixelRepositoryFactory(trixelApiProvider, loggerProvider);
  }

  public static TrixelRepository provideTrixelRepository(TrixelApi trixelApi, Logger logger) {
    // A null result from the module is rejected here with an exception instead of being passed on
    // for injection.
    return Preconditions.checkNotNullFromProvides(TrixelNetworkModule.INSTANCE.provideTrixelRepository(trixelApi, logger));
  }
}
