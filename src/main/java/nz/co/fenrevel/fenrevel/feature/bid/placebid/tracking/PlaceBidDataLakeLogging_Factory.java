/*
 * Supplies PlaceBidDataLakeLogging for dependency injection: create stores a Provider of
 * FenreVelWrapper, and get() resolves it and delegates to newInstance. Because newInstance is
 * public and static, a wrapper already in hand can be passed without any provider.
 */
package nz.co.fenrevel.fenrevel.feature.bid.placebid.tracking;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.wrapper.FenreVelWrapper;

/**
 * Builds a new PlaceBidDataLakeLogging per get() call; the FenreVelWrapper is fetched from its
 * provider each time rather than cached here.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlaceBidDataLakeLogging_Factory implements Factory<PlaceBidDataLakeLogging> {
  private final Provider<FenreVelWrapper> fenreVelWrapperProvider;

  // Private, so instances come only from create.
  private PlaceBidDataLakeLogging_Factory(Provider<FenreVelWrapper> fenreVelWrapperProvider) {
    this.fenreVelWrapperProvider = fenreVelWrapperProvider;
  }

  @Override
  public PlaceBidDataLakeLogging get() {
    return newInstance(fenreVelWrapperProvider.get());
  }

  public static PlaceBidDataLakeLogging_Factory create(
      Provider<FenreVelWrapper> fenreVelWrapperProvider) {
    return new PlaceBidDataLakeLogging_Factory(fenreVelWrapperProvider);
  }

  // Does no null check on the wrapper; whatever is passed goes straight to the constructor.
  public static PlaceBidDataLakeLogging newInstance(FenreVelWrapper fenreVelWrapper) {
    return new PlaceBidDataLakeLogging(fenreVelWrapper);
  }
}
