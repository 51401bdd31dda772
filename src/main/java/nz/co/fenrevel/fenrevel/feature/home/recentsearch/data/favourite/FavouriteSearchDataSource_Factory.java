/*
 * Creates FavouriteSearchDataSource objects for Dagger. get takes a FenreVelWrapper from the
 * stored provider and passes it to newInstance, which calls the data source constructor. create is
 * a static way to build the factory, and newInstance serves callers that already hold a wrapper.
 */
package nz.co.fenrevel.fenrevel.feature.home.recentsearch.data.favourite;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.fenrevel.wrapper.FenreVelWrapper;

public final class FavouriteSearchDataSource_Factory implements Factory<FavouriteSearchDataSource> {
  private final Provider<FenreVelWrapper> wrapperProvider;

  public FavouriteSearchDataSource_Factory(Provider<FenreVelWrapper> wrapperProvider) {
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public FavouriteSearchDataSource get() {
    return newInstance(wrapperProvider.get());
  }

  public static FavouriteSearchDataSource_Factory create(Provider<FenreVelWrapper> wrapperProvider) {
    return new FavouriteSearchDataSource_Factory(wrapperProvider);
  }

  public static FavouriteSearchDataSource newInstance(FenreVelWrapper wrapper) {
    return new FavouriteSearchDataSource(wrapper);
  }
}
