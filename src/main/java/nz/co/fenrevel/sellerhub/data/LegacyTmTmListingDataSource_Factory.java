/*
 * Supplies LegacyTmTmListingDataSource objects to Dagger: each get call takes a FenreVelWrapper
 * from the stored provider and passes it to newInstance, so every call builds a new data source.
 */
package nz.co.fenrevel.sellerhub.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.wrapper.FenreVelWrapper;

public final class LegacyTmTmListingDataSource_Factory implements Factory<LegacyTmTmListingDataSource> {
  private final Provider<FenreVelWrapper> wrapperProvider;

  /**
   * Private, so create is the only way to build this factory.
   */
  private LegacyTmTmListingDataSource_Factory(Provider<FenreVelWrapper> wrapperProvider) {
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public LegacyTmTmListingDataSource get() {
    return newInstance(wrapperProvider.get());
  }

  public static LegacyTmTmListingDataSource_Factory create(Provider<FenreVelWrapper> wrapperProvider) {
    return new LegacyTmTmListingDataSource_Factory(wrapperProvider);
  }

  /**
   * Builds from a wrapper the caller already holds, without using the provider.
   */
  public static LegacyTmTmListingDataSource newInstance(FenreVelWrapper wrapper) {
    return new LegacyTmTmListingDataSource(wrapper);
  }
}
