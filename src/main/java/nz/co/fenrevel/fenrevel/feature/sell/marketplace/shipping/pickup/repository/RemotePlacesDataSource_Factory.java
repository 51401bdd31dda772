/*
 * Builds RemotePlacesDataSource objects for dependency injection from a supplier of
 * FenreVelWrapper. get() resolves the wrapper only when it is called and then goes through the
 * static newInstance method, which constructs a new data source each time.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.pickup.repository;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class RemotePlacesDataSource_Factory implements Factory<RemotePlacesDataSource> {
  private final Provider<FenreVelWrapper> fenreVelWrapperProvider;

  private RemotePlacesDataSource_Factory(Provider<FenreVelWrapper> fenreVelWrapperProvider) {
    this.fenreVelWrapperProvider = fenreVelWrapperProvider;
  }

  @Override
  public RemotePlacesDataSource get() {
    // The wrapper comes from the provider on every call, so whichever wrapper the provider yields
    // at that moment goes into the new data source.
    return newInstance(fenreVelWrapperProvider.get());
  }

  public static RemotePlacesDataSource_Factory create(
      Provider<FenreVelWrapper> fenreVelWrapperProvider) {
    return new RemotePlacesDataSource_Factory(fenreVelWrapperProvider);
  }

  public static RemotePlacesDataSource newInstance(FenreVelWrapper fenreVelWrapper) {
    return new RemotePlacesDataSource(fenreVelWrapper);
  }
}
