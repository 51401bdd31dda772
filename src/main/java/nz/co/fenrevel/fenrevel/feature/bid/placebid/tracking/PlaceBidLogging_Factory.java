/*
 * Supplies PlaceBidLogging, which is built from two collaborators, a GTMLogging and a
 * PlaceBidDataLakeLogging. create stores a provider for each, and get() resolves both and passes
 * them to newInstance in that argument order, matching the PlaceBidLogging constructor.
 */
package nz.co.fenrevel.fenrevel.feature.bid.placebid.tracking;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlaceBidLogging_Factory implements Factory<PlaceBidLogging> {
  private final Provider<GTMLogging> gtmLoggingProvider;

  private final Provider<PlaceBidDataLakeLogging> placeBidDataLakeLoggingProvider;

  private PlaceBidLogging_Factory(Provider<GTMLogging> gtmLoggingProvider,
      Provider<PlaceBidDataLakeLogging> placeBidDataLakeLoggingProvider) {
    this.gtmLoggingProvider = gtmLoggingProvider;
    this.placeBidDataLakeLoggingProvider = placeBidDataLakeLoggingProvider;
  }

  @Override
  public PlaceBidLogging get() {
    // Both providers are resolved on every call, and the GTMLogging provider is asked first
    // because Java evaluates arguments left to right.
    return newInstance(gtmLoggingProvider.get(), placeBidDataLakeLoggingProvider.get());
  }

  public static PlaceBidLogging_Factory create(Provider<GTMLogging> gtmLoggingProvider,
      Provider<PlaceBidDataLakeLogging> placeBidDataLakeLoggingProvider) {
    return new PlaceBidLogging_Factory(gtmLoggingProvider, placeBidDataLakeLoggingProvider);
  }

  public static PlaceBidLogging newInstance(GTMLogging gtmLogging,
      PlaceBidDataLakeLogging placeBidDataLakeLogging) {
    return new PlaceBidLogging(gtmLogging, placeBidDataLakeLogging);
  }
}
